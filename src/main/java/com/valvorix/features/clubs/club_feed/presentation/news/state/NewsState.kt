package com.valvorix.features.clubs.club_feed.presentation.news.state

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel

/**
 * State of the football news page. news holds the loaded news with their ads mixed in, items what
 * is rendered; offset is where the next page starts and newsCount how many news items (ads not
 * counted) are loaded.
 */
data class NewsState(
    val items: List<Any> = emptyList(),
    val news: List<Any> = emptyList(),
    val offset: Int = 0,
    val limit: Int = 20,
    val newsCount: Int = 0,
    val shownAdsQty: Int = 0,
    val hasMore: Boolean = false,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val error: Boolean = false,
    val loadMoreError: Boolean = false,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
)
