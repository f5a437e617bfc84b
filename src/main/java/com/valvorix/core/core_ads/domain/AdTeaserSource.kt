package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.TeaserAd

/**
 * Loads the teaser ad, a native ad of a custom format.
 */
interface AdTeaserSource {
    /**
     * teaserKey is the custom format id and teaserSlot the ad unit; throws when no ad comes.
     */
    suspend fun loadTeaser(teaserKey: String, teaserSlot: String): TeaserAd
}
