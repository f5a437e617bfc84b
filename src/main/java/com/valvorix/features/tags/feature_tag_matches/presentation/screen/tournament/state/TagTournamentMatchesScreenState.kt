package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.core.core_network.models.NetworkMatchGroup

/**
 * Screen state for one tournament tag. items is always rebuilt from the other fields by the
 * reducer's mapper. currentPage starts at 1, and loadedSeasonsWithMatches holds every group loaded
 * since the last reload.
 */
data class TagTournamentMatchesState(
    val objectId: String,
    val items: List<FeedItem> = emptyList(),
    val currentPage: Int = 1,
    val reloading: Boolean = false,
    val error: Boolean = false,
    val loadingMore: Boolean = false,
    val loadingMoreError: Boolean = false,
    val hasMoreMatches: Boolean = false,
    val adModel: FeedItem? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val teaserAd: TeaserAd? = null,
    val shareLink: String = "",
    val loadedSeasonsWithMatches: List<NetworkMatchGroup> = emptyList(),
    val filtersState: TournamentFilterState = TournamentFilterState(),
    val favoriteMatchesIds: Set<String> = emptySet(),
)
