/*
 * Loads the bookmaker widget the same way: fetch the custom format ad, then map it together with
 * its unit id. The internal constructor keeps creation inside this module.
 */
package com.valvorix.core.core_ads.data

import com.valvorix.common.common_models.domain.ads.AdsDomainModel
import com.valvorix.core.core_ads.domain.AdNativeSource
import com.valvorix.core.core_ads.mapper.BookmakerWidgetAdMapper

class AdNativeSourceImpl internal constructor(
    private val loader: CustomFormatAdLoader,
    private val mapper: BookmakerWidgetAdMapper,
) : AdNativeSource {
    override suspend fun loadBookmakerWidget(adUnitId: String, customFormatId: String): AdsDomainModel =
        mapper.map(adUnitId, loader.load(adUnitId, customFormatId))
}
