/*
 * Loads a betting odds banner. The loader fetches the custom format ad for the unit, then the
 * mapper turns that ad and the unit id into an AdsBannerModel.
 */
package com.valvorix.core.core_ads.data

import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.core.core_ads.domain.AdBannerSource
import com.valvorix.core.core_ads.mapper.BettingOddsAdMapper

class AdBannerSourceImpl(
    private val loader: CustomFormatAdLoader,
    private val mapper: BettingOddsAdMapper,
) : AdBannerSource {
    override suspend fun loadBettingOddsBanner(adUnitId: String, customFormatId: String): AdsBannerModel =
        mapper.map(adUnitId, loader.load(adUnitId, customFormatId))
}
