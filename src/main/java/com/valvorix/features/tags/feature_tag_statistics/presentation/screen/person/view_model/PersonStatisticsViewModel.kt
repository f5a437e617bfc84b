/*
 * Drives a player statistics screen using an Orbit MVI container whose only output is
 * PersonStatisticsScreenState; it has no side effects. Loading is a chain: reloadData fetches
 * seasons, then loads match stats for the selected season, then optionally loads a summary widget
 * for the selected tournament. Each step asks PersonStatisticsStateReducer for the next state.
 * Season changes come from filter clicks and from "select_season" events on the EventMediator.
 * Both go through the same selection helper, which triggers a fresh match-stats load. Banner ads,
 * the stats hint flag, analytics and navigation are separate, independent intents.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_statistics.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonFilterItem
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * tagObjectId is passed as the player id to every data load, while tagId is used only when logging
 * analytics in screenShown.
 */
internal class PersonStatisticsViewModel(
    private val tagId: String,
    internal val tagObjectId: String,
    private val analyticsInteractor: AnalyticsInteractor,
    internal val appNavigator: AppNavigator,
    internal val stateReducer: PersonStatisticsStateReducer,
    private val eventMediator: EventMediator,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getPlayerSeasonsForStatInteractor: PlayerStatsRepository,
    private val getPlayerSeasonMatchesStatsInteractor: PlayerTransferRepository,
    internal val getPlayerMatchStatsInfoInteractor: PlayerMatchStatsInfoInteractor,
    private val increasePlayerStatsHintShownCounterInteractor: PlayerAwardsRepository,
    private val dismissPlayerStatsHintInteractor: DismissPlayerStatsHintInteractor,
    private val checkShouldShowPlayerStatsHintInteractor: CheckShouldShowPlayerStatsHintInteractor,
    private val getPlayerSummaryMatchesStatsInteractor: PlayerSquadRepository,
) : ContainerHost<PersonStatisticsScreenState, Nothing>, ViewModel() {

    /**
     * The screen starts in LOADING. Each call in the block below launches its own intent, so the
     * two endless event-collecting loops run alongside the banner loads and reloadData instead of
     * blocking them.
     */
    override val container: Container<PersonStatisticsScreenState, Nothing> = container(
        PersonStatisticsScreenState(
            loadingState = LoadUIStateType.LOADING,
        )
    ) {
        loadHeaderBanner()
        loadFooterBanner()
        collectSelectSeasonEvents()
        collectReloadEvents()
        reloadData()
    }

    private fun loadFooterBanner() =
        intent {
            getFooterBannerAdInteractor.execute()
                .onSuccessSuspend { reduce { stateReducer.footerBannerLoaded(state, it) } }
        }

    private fun loadHeaderBanner() =
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccessSuspend { reduce { stateReducer.headerBannerLoaded(state, it) } }
        }

    internal fun loadMatchesStats() =
        intent {
            // A missing selected season id becomes an empty string here rather than skipping the
            // request.
            getPlayerSeasonMatchesStatsInteractor.transfer(playerId = tagObjectId, state.selectedSeasonId.orEmpty())
                .onSuccessSuspend {
                    // loadSummaryMatchesStatsWidgetOptional launches a separate intent that reads
                    // state after this reduce, so the new match stats are already in place when it
                    // runs.
                    reduce { stateReducer.matchesStatsLoaded(state, it) }
                    loadSummaryMatchesStatsWidgetOptional()
                }
                .onErrorSuspend { reduce { stateReducer.matchesStatsError(state) } }
        }

    internal fun loadSummaryMatchesStatsWidgetOptional() =
        intent {
            // The summary widget only applies to one specific tournament, so nothing is loaded
            // when no tournament is selected or when the "all tournaments" item is selected.
            if (state.selectedTournamentId.isNullOrEmpty() || state.selectedTournamentId == state.allTournamentsItemId) return@intent
            // Looks up the selected tournament and then the selected season inside it, and takes
            // that season's tournamentId. If either lookup fails, the value becomes empty.
            val tournamentId =
                state.seasonsData?.tournamentsAndSeasons?.find { it.tournament.tournamentId == state.selectedTournamentId }
                    ?.seasons?.find { it.id == state.selectedSeasonId }?.tournamentId.orEmpty()
            getPlayerSummaryMatchesStatsInteractor.loadSquad(playerId = tagObjectId, tournamentId = tournamentId)
                .onSuccessSuspend { reduce { stateReducer.summaryMatchesStatsLoaded(state, it) } }
        }

    /**
     * The argument is matched against each season's tournamentId, not its id. For example, if
     * entry A holds season s1 with tournamentId "t1", then passing "t1" selects A and s1, and the
     * reducer receives s1.id and A's tournament id.
     */
    private suspend fun SimpleSyntax<PersonStatisticsScreenState, Nothing>.setSeasonWithTournamentSelected(seasonId: String) {
        val tournament = state.seasonsData?.tournamentsAndSeasons?.find {
            it.seasons.any { season -> season.tournamentId == seasonId }
        }
        // Falls back to the tournament's first season when none matches the given id
        val season = tournament?.seasons?.find { it.tournamentId == seasonId } ?: tournament?.seasons?.firstOrNull()
        // If no tournament entry contains a matching season, state is left unchanged and no stats
        // are loaded.
        if (tournament == null) return
        // Two reduces run in order. seasonSelected runs first, then the selection details are
        // applied on top of its result, and only after that are match stats reloaded for the new
        // selection.
        reduce { stateReducer.seasonSelected(state) }
        reduce { stateReducer.seasonWithTournamentSelected(state, season?.id.orEmpty(), tournament.tournament.tournamentId, tournament.seasons) }
        loadMatchesStats()
    }

    private fun checkShouldShowHint() =
        intent {
            // The result overwrites showPlayerStatsHint directly, without going through the
            // reducer.
            checkShouldShowPlayerStatsHintInteractor.execute()
                .onSuccessSuspend { reduce { state.copy(showPlayerStatsHint = it) } }
        }

    private fun collectReloadEvents() =
        intent {
            // collect never completes, which is why this listener lives in its own intent. Every
            // event triggers a full reload.
            eventMediator.observe("reload_person_stats").collect {
                reloadData()
            }
        }

    private fun collectSelectSeasonEvents() =
        intent {
            // The event payload is cast to String, so anything publishing "select_season" must
            // send a String id.
            eventMediator.observe("select_season").collect { seasonId ->
                setSeasonWithTournamentSelected(seasonId as String)
            }
        }

    fun dismissHint() =
        intent {
            // Once the dismissal succeeds, the hint flag is recomputed in a new intent rather than
            // being set to false locally.
            dismissPlayerStatsHintInteractor.execute()
                .mapSuspend { checkShouldShowHint() }
        }

    fun increaseHintShownCounter() =
        intent {
            // Despite the field name, this calls loadAwards on a PlayerAwardsRepository. On
            // success, the hint flag is re-checked in the same way as in dismissHint.
            increasePlayerStatsHintShownCounterInteractor.loadAwards()
                .mapSuspend { checkShouldShowHint() }
        }

    fun onBottomSheetDismiss() =
        intent { reduce { stateReducer.bottomSheetDismissed(state) } }

    fun onBottomSheetMatchClick(id: String) =
        intent { appNavigator.toMatchDetails(id) }

    /**
     * The All item is handled entirely by the reducer and does not trigger a new load here.
     * Tournament items go through the shared selection path, which does reload.
     */
    fun onFilterItemSelect(item: PersonFilterItem) =
        intent {
            when (item) {
                is PersonFilterItem.All -> {
                    reduce { stateReducer.seasonFilterItemSelected(state, item) }
                }

                is PersonFilterItem.TournamentItem -> {
                    // Re-selecting the tournament that is already active returns early, so it does
                    // not cause a redundant reload.
                    if (state.selectedTournamentId == item.tournamentId) return@intent
                    setSeasonWithTournamentSelected(item.tournamentItem.id)
                }
            }
        }

    fun onMatchClick(id: String, matchHasStats: Boolean) =
        intent {
            // Matches with stats load their info into state through the reducer. Matches without
            // stats skip that step and open match details straight away.
            if (matchHasStats) {
                getPlayerMatchStatsInfoInteractor.checkMatchInfo(tagObjectId, id)
                    .onSuccessSuspend { reduce { stateReducer.matchInfoLoaded(state, it) } }
            } else {
                appNavigator.toMatchDetails(id)
            }
        }

    fun onRetryClick() =
        intent { reloadData() }

    fun onSummaryStatsRatingClick() =
        intent {
            // Navigation is skipped when the selected tournament cannot be found or has no
            // tournament tag id.
            val tournamentTag = state.seasonsData?.tournamentsAndSeasons?.find { it.tournament.tournamentId == state.selectedTournamentId }?.tournament?.tournamentTagId
                ?: return@intent
            val season = state.seasonsData?.tournamentsAndSeasons?.find {
                it.tournament.tournamentId == state.selectedTournamentId
            }?.seasons?.find { it.id == state.selectedSeasonId }
            // The tournament id added to the Bundle comes from the selected season and may be null
            // if that season is not found.
            appNavigator.openTournamentDetails(
                TagIdModel(tournamentTag, TagIdModel.Type.ID),
                "STATISTICS",
                args = Bundle().also { it.putString("tournament_id", season?.tournamentId) }
            )
        }

    fun onTournamentClick(id: String) =
        intent {
            appNavigator.openTournamentsSeason(TagIdModel(id, TagIdModel.Type.ID))
        }

    fun reloadData() =
        intent {
            // State is switched to reloading before the request, so a retry after an error shows
            // loading again.
            reduce { stateReducer.reloading(state) }
            // On success this starts the chain: seasons update state, then match stats load, then
            // the optional summary widget. Any error along the way ends in loadError.
            getPlayerSeasonsForStatInteractor.loadStats(tagObjectId).onSuccessSuspend { defaultFilterModel ->
                reduce { stateReducer.seasonsLoaded(state, defaultFilterModel) }
                loadMatchesStats()
            }
                .onErrorSuspend { reduce { stateReducer.loadError(state) } }
        }

    fun saveScrollState(scrollState: ScrollState) {
        // The scroll position is kept in screen state so the UI can restore it from there.
        intent { reduce { stateReducer.scrollStateSaved(state, scrollState) } }
    }

    fun screenShown() {
        // Analytics are logged with tagId, not tagObjectId.
        intent { analyticsInteractor.logScreenShown(tagId) }
    }
}
