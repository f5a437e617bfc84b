/*
 * Loads a teaser ad. The slot serves as the ad unit id and the key as the custom format id, and
 * the slot is also passed on to the mapper.
 */
package com.valvorix.core.core_ads.data

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.mapper.TeaserAdMapper

class AdTeaserSourceImpl(
    private val loader: CustomFormatAdLoader,
    private val mapper: TeaserAdMapper,
) : AdTeaserSource {
    override suspend fun loadTeaser(teaserKey: String, teaserSlot: String): TeaserAd =
        mapper.map(teaserSlot, loader.load(adUnitId = teaserSlot, customFormatId = teaserKey))
}
