package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_network.models.NetworkMatchGroup

/**
 * Screen state for one team tag. items is rebuilt from the other fields by ScreenStateReducer;
 * groups holds every page loaded since the last reload and selectedIds the favourite match ids.
 */
data class TagTeamMatchesState(
    val tagObjectId: String,
    val filters: TagTeamMatchesFiltersState = TagTeamMatchesFiltersState(),
    val items: List<FeedItem> = emptyList(),
    val isInitialLoading: Boolean = false,
    val hasError: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasLoadError: Boolean = false,
    val hasMore: Boolean = false,
    val page: Int = 1,
    val groups: List<NetworkMatchGroup> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
    val filterKey: String = "",
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val topAd: FeedItem? = null,
    val teaserAd: TeaserAd? = null,
) {
    fun displayItems(): List<FeedItem> = items
}
