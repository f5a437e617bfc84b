package com.valvorix.features.clubs.club_matches.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_ui.presentation.ui_model.table.TableClickableValueModel
import com.valvorix.core.core_network.models.NetworkMatchGroup

/**
 * Whole screen state: the mode and loaded filters, the matches filter, the table part and the
 * items the adapter shows.
 */
data class ClubMatchesState(
    val tagObjectId: String = "",
    val filtersState: FiltersState = FiltersState(),
    val filterState: ClubMatchesFilterState = ClubMatchesFilterState(),
    val tableState: TableState = TableState(),
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isError: Boolean = false,
    val hasBottomError: Boolean = false,
    val matchGroups: List<NetworkMatchGroup> = emptyList(),
    val isLoadMoreAvailable: Boolean = false,
    val favoriteMatchIds: Set<String> = emptySet(),
    val ad: Any? = null,
    val teaserAd: TeaserAd? = null,
    val topAd: FeedItem? = null,
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val bottomItem: FeedItem? = null,
    val tournamentSlug: String = "",
    val modeTitle: String = "",
    val isHintVisible: Boolean = false,
) {
    /** The table and the requests key the team by its tag object id. */
    val teamName: String get() = tagObjectId

    /** The mode switcher: the same state the table mode reads as filterState. */
    val modeSelector: ClubMatchesFilterState get() = filterState

    /** The spinner under the list while the next page loads. */
    val isBottomLoading: Boolean get() = isLoadingMore

    fun hasClickableValues(): Boolean = items.any { it is TableClickableValueModel }
}
