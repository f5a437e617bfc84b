/*
 * Holds the immutable state of the person statistics screen: list and bottom-sheet render items,
 * loading, refresh and error status, ad banners, and the chosen tournament and season with their
 * loaded season, match and totals data. Every field has a default, so a no-argument constructor
 * call gives a valid starting state. As a data class it is changed through `copy` with only the
 * altered fields.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState

/**
 * Visible only inside its module. `allTournamentsItemId` is a fixed string default rather than
 * loaded data. `selectedSeasonGroup` is typed `List<*>`, so readers get elements only as `Any?`.
 */
internal data class PersonStatisticsScreenState(
    val initialScrollState: ScrollState = ScrollState(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val bottomSheetRenderItems: ViewRenderItems = ViewRenderItems(),
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val refreshEnabled: Boolean = false,
    val error: Throwable? = null,
    val adModel: FeedItem? = null,
    val selectedTournamentId: String? = null,
    val selectedSeasonId: String? = null,
    val selectedSeasonGroup: List<*>? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val seasonsData: PlayerStatTournamentsAndSeasonsModel? = null,
    val seasonMatchesStatsData: MatchesStats? = null,
    val bottomSheetMatchStatsInfo: MatchStatistics? = null,
    val allTournamentsItemId: String = "person_stats_all_tournaments_item_id",
    val showPlayerStatsHint: Boolean = false,
    val summaryMatchesStatsData: PlayerStatsTotals? = null,
)
