/*
 * Turns each screen event into a new PersonStatisticsScreenState built with copy, leaving the
 * state passed in as it was. Only the handlers that change loaded statistics, the all-tournaments
 * filter or a banner end with withRenderItems, so the render items are rebuilt only then. The
 * others, such as seasonsLoaded and seasonWithTournamentSelected, change status or selection and
 * leave renderItems as they were until a later rebuilding call.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.season.SeasonShortItem
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsRenderItemsMapper
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem

/**
 * Builds each new person statistics state with copy; whenever loaded data or the selection
 * changes, the render items are built again from the new state.
 */
internal class PersonStatisticsStateReducer(
    private val renderItemsMapper: PersonStatisticsRenderItemsMapper,
) {

    /**
     * Clearing error here means a retry starts with no stale error, while the loaded data stays
     * until it is replaced.
     */
    fun reloading(state: PersonStatisticsScreenState) =
        state.copy(loadingState = LoadUIStateType.LOADING, error = null)

    /**
     * Only the status changes: error, loaded data and renderItems stay as they were.
     */
    fun loadError(state: PersonStatisticsScreenState) =
        state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * Selects the home tournament and season the data names; without a home tournament the
     * "all tournaments" item is selected.
     */
    fun seasonsLoaded(state: PersonStatisticsScreenState, data: PlayerStatTournamentsAndSeasonsModel): PersonStatisticsScreenState {
        // Picks the entry whose tournament has the home tournament's id. For example, with entries
        // t1 and t2 and home tournament t2, t2's id becomes selected and its seasons become the
        // season group. With no match, the tournament is null and the "all tournaments" id is
        // selected.
        val tournament = data.tournamentsAndSeasons.find { it.tournament.tournamentId == data.homeTournament?.tournamentId }
        // homeSeason wins even when no tournament matched; otherwise the matched tournament's
        // first season is taken, and with neither the selected season is null. Render items are
        // not rebuilt here.
        return state.copy(
            seasonsData = data,
            selectedTournamentId = tournament?.tournament?.tournamentId ?: state.allTournamentsItemId,
            selectedSeasonId = data.homeSeason ?: tournament?.seasons?.firstOrNull()?.id,
            selectedSeasonGroup = tournament?.seasons,
        )
    }

    /**
     * A successful load ends loading and clears error before the render items are built from the
     * new data.
     */
    fun matchesStatsLoaded(state: PersonStatisticsScreenState, data: MatchesStats) =
        state.copy(loadingState = LoadUIStateType.NONE, error = null, seasonMatchesStatsData = data).withRenderItems()

    fun matchesStatsError(state: PersonStatisticsScreenState) =
        state.copy(loadingState = LoadUIStateType.ERROR)

    /**
     * loadingState is left untouched; only the summary and the rebuilt render items change.
     */
    fun summaryMatchesStatsLoaded(state: PersonStatisticsScreenState, data: PlayerStatsTotals) =
        state.copy(summaryMatchesStatsData = data).withRenderItems()

    /** A new season is being loaded: the summary of the previous one no longer applies. */
    fun seasonSelected(state: PersonStatisticsScreenState) =
        state.copy(loadingState = LoadUIStateType.LOADING, summaryMatchesStatsData = null)

    /**
     * Sets season, tournament and season group together from the caller's values; render items
     * wait for the next rebuilding call.
     */
    fun seasonWithTournamentSelected(
        state: PersonStatisticsScreenState,
        seasonId: String,
        tournamentId: String,
        seasons: List<SeasonShortItem>,
    ) = state.copy(
        selectedSeasonId = seasonId,
        selectedTournamentId = tournamentId,
        selectedSeasonGroup = seasons,
    )

    /**
     * Selecting all tournaments keeps selectedSeasonId and selectedSeasonGroup, drops the summary
     * and rebuilds at once.
     */
    fun seasonFilterItemSelected(state: PersonStatisticsScreenState, item: PersonFilterItem.All) =
        state.copy(selectedTournamentId = item.id, summaryMatchesStatsData = null).withRenderItems()

    fun matchInfoLoaded(state: PersonStatisticsScreenState, info: MatchStatistics) =
        state.copy(bottomSheetMatchStatsInfo = info)

    /**
     * Resets both the match info and its render items to empty.
     */
    fun bottomSheetDismissed(state: PersonStatisticsScreenState) =
        state.copy(bottomSheetMatchStatsInfo = null, bottomSheetRenderItems = ViewRenderItems())

    fun headerBannerLoaded(state: PersonStatisticsScreenState, banner: AdsHeaderBannerModel?) =
        state.copy(adsHeaderBannerModel = banner).withRenderItems()

    fun footerBannerLoaded(state: PersonStatisticsScreenState, banner: AdsFooterBannerModel?) =
        state.copy(adsFooterBannerModel = banner).withRenderItems()

    fun scrollStateSaved(state: PersonStatisticsScreenState, scrollState: ScrollState) =
        state.copy(initialScrollState = scrollState)

    /**
     * Runs on the copied state, so the mapper reads the updated fields; mapping the old receiver
     * would render stale data.
     */
    private fun PersonStatisticsScreenState.withRenderItems() =
        copy(renderItems = renderItemsMapper.toViewRenderItems(this))
}
