package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdsBannerModel

/**
 * Loads the betting-odds banner, a native ad of a custom format.
 */
interface AdBannerSource {
    /**
     * Throws when the unit gives no ad.
     */
    suspend fun loadBettingOddsBanner(adUnitId: String, customFormatId: String): AdsBannerModel
}
