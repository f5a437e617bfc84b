package com.valvorix.features.feed.feature_feed_core.domain.models

import com.valvorix.common.common_models.domain.ads.AdsDomainModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

/**
 * A loaded feed page with what is shown around it: the match teaser and its ad, the bookmaker
 * widgets, the header banner and whether the rate-us banner goes in.
 */
data class FeedContent(
    val feedData: FeedData = FeedData(),
    val feedItemStateList: List<*> = emptyList<Any?>(),
    val updatedPage: Boolean = false,
    val teaserMatches: List<ShortTeaserMatchModel>? = null,
    val teaserAd: TeaserAd? = null,
    val bookmakersWidgetAd: List<AdsDomainModel>? = null,
    val adBookmakers: List<AdsDomainModel> = bookmakersWidgetAd.orEmpty(),
    val headerBanner: AdsHeaderBannerModel? = null,
    val showRateUs: Boolean = false,
)
