package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdsDomainModel

/**
 * Loads the bookmaker widget ad, a native ad of a custom format.
 */
interface AdNativeSource {
    /**
     * Throws when the unit gives no ad.
     */
    suspend fun loadBookmakerWidget(adUnitId: String, customFormatId: String): AdsDomainModel
}
