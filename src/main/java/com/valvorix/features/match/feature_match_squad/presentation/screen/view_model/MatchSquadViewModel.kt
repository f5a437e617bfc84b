/*
 * Backs the match squad screen with an Orbit MVI container whose state changes all go through
 * MatchSquadScreenStateReducer inside reduce blocks. When the container is created it checks the
 * suspended-player hint and starts the main load. The main load fetches the squad tab data, then
 * the header and footer ads, then the optional widgets: top players and popular lineups for both
 * teams. UI events either reduce state or navigate through AppNavigator. loadingJob holds the
 * running main load so that a refresh or retry cancels the previous one.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zip
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_squad.domain.GetMatchSquadTabDataInteractor
import com.valvorix.features.match.feature_match_squad.domain.MatchSquadAnalyticsTracker
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenStateReducer
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@Suppress("TooManyFunctions")
class MatchSquadViewModel(
    private val matchId: String,
    internal val screenStateReducer: MatchSquadScreenStateReducer,
    private val appNavigator: AppNavigator,
    private val getMatchSquadTabDataInteractor: GetMatchSquadTabDataInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
    private val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor,
    private val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor,
    private val matchSquadAnalyticsTracker: MatchSquadAnalyticsTracker,
) : ViewModel(),
    ContainerHost<MatchSquadState, Nothing> {
    /**
     * The container starts from an empty MatchSquadState, and onCreate hands it to onInitialState
     * when the container is created.
     */
    override val container: Container<MatchSquadState, Nothing> = container(
        initialState = MatchSquadState(),
        onCreate = ::onInitialState,
    )

    /**
     * Null until the first load. It always points at the most recent main load, so a new load can
     * cancel the old one before it writes stale data.
     */
    private var loadingJob: Job? = null

    /**
     * Returns true only for a live, delayed or ended match past minute 10. For example, LIVE at
     * minute 10 gives false and LIVE at minute 11 gives true. A null matchStateInfo or matchState
     * makes the let chain null, and the elvis returns false.
     */
    private fun checkTimerVisible(state: MatchSquadState): Boolean {
        val showTimer = state.matchStateInfo?.matchState?.let {
            when (it) {
                MatchState.MATCH_LIVE,
                MatchState.MATCH_DELAYED,
                MatchState.MATCH_ENDED,
                -> true
                else -> false
            }
        } ?: return false

        // This is reached only when matchStateInfo was non-null above.
        return showTimer && requireNotNull(state.matchStateInfo).minute > 10
    }

    /**
     * The hint check and the main load are separate intents, so neither waits on the other.
     */
    private fun onInitialState(state: MatchSquadState) {
        checkShouldShowSuspendedPlayerHint()
        initialLoading()
    }

    private fun checkShouldShowSuspendedPlayerHint() = intent {
        checkShouldShowSuspendedHintInteractor.execute().onSuccessSuspend { shouldShow ->
            reduce { screenStateReducer.setSuspendedHintVisible(state, shouldShow) }
        }
    }

    private fun initialLoading() = intent {
        // The loading state is set before the old job is cancelled, so the screen shows loading
        // even while a previous load is still being torn down.
        reduce { screenStateReducer.startLoading(state) }
        loadingJob?.cancel()
        loadingJob = launchWithScope {
            // A failure ends loading with the error state, so the retry button shows.
            getMatchSquadTabDataInteractor.execute(matchId).onSuccessSuspend { data ->
                val headerAd = getHeaderBannerAdInteractor.execute()
                // The ads are requested one after the other, and only after the squad data
                // succeeds.
                val footerAd = getFooterBannerAdInteractor.execute()
                reduce { screenStateReducer.setData(state, data, headerAd, footerAd) }
                // This must follow setData, because loadWidgetsDataOptional reads the team ids
                // from state. Called earlier, it would read the previous state, where the ids may
                // still be empty.
                loadWidgetsDataOptional()
            }.onErrorSuspend { reduce { screenStateReducer.loadError(state) } }
        }
    }

    /**
     * Both lineup requests are zipped into one result and applied only on success. There is no
     * error branch, so a failure leaves the lineup widget as it was.
     */
    private fun loadTeamsPopularLineup(homeTeamId: String, awayTeamId: String) = intent {
        zip(
            getTeamPopularLineupInteractor.execute(homeTeamId),
            getTeamPopularLineupInteractor.execute(awayTeamId),
        )
            .onSuccessSuspend { (homeTeamPopularLineup, awayTeamPopularLineup) ->
                reduce {
                    screenStateReducer.setTeamsPopularLineup(state, homeTeamPopularLineup, awayTeamPopularLineup)
                }
            }
    }

    /**
     * This mirrors loadTeamsPopularLineup for top-player stats. A failure is likewise ignored.
     */
    private fun loadTeamsTopPlayers(homeTeamId: String, awayTeamId: String) = intent {
        zip(
            getTeamTopPlayersStatsInteractor.execute(homeTeamId),
            getTeamTopPlayersStatsInteractor.execute(awayTeamId),
        )
            .onSuccessSuspend { (homeTeamTopPlayers, awayTeamTopPlayers) ->
                reduce {
                    screenStateReducer.setTeamsTopPlayers(state, homeTeamTopPlayers, awayTeamTopPlayers)
                }
            }
    }

    private fun loadWidgetsDataOptional() = intent {
        // When the team information is missing, the id becomes an empty string, which is still
        // passed on to both loaders.
        val homeTeamId = state.matchStateInfo?.teamsInformation?.homeTeamInformation?.id.orEmpty()
        val awayTeamId = state.matchStateInfo?.teamsInformation?.awayTeamInformation?.id.orEmpty()
        // Each loader runs as its own intent, so the two widgets load independently.
        loadTeamsTopPlayers(homeTeamId, awayTeamId)
        loadTeamsPopularLineup(homeTeamId, awayTeamId)
    }

    fun onBottomDialogDismiss() = intent {
        reduce { screenStateReducer.closeBottomDialog(state) }
    }

    fun onBottomSheetPlayerClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onCoachClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onMatchSquadLineUpGroupClick(groupType: MatchSquadGroupType) = intent {
        reduce { screenStateReducer.selectLineUpGroup(state, groupType) }
    }

    fun onMatchSquadLineUpTeamClick(id: String) = intent {
        reduce { screenStateReducer.selectLineUpTeam(state, id) }
    }

    fun onMatchSquadViewTypeClick(type: MatchSquadViewType) = intent {
        reduce { screenStateReducer.selectViewType(state, type) }
    }

    fun onPlayerClick(id: String) = intent {
        // While the timer is visible, a click selects the player in state instead of navigating.
        // Otherwise it opens the player screen, as the other player clicks do.
        if (checkTimerVisible(state)) {
            reduce { screenStateReducer.selectPlayer(state, id) }
        } else {
            appNavigator.openPlayer(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onPopularLineupPlayerClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id, TagIdModel.Type.ID))
    }

    /**
     * Refresh and retry both restart the full load, which cancels any load still in flight through
     * loadingJob.
     */
    fun onRefresh() = intent {
        initialLoading()
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    fun onSuspendedHintCloseClick() = intent {
        // The hint is hidden in state first, and the dismissal is then recorded through the
        // interactor with true.
        reduce { screenStateReducer.setSuspendedHintVisible(state, visible = false) }
        setSuspendedHintDismissedInteractor.execute(true)
    }

    fun onTeamSwitcherSelect(id: String) = intent {
        reduce { screenStateReducer.selectTeamSwitcher(state, id) }
    }

    fun onTopPlayersClick(id: String) = intent {
        appNavigator.openPlayer(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onTopPlayersShowFullStats(id: String) = intent {
        // The tag is built the same way as in the player clicks, with fixed screen and field
        // labels for the stats screen.
        appNavigator.openFullStats(
            tag = TagIdModel(id, TagIdModel.Type.ID),
            screenName = "SQUAD",
            usefulName = "stat",
        )
    }

    fun onTopPlayersTeamSelect(id: String) = intent {
        reduce { screenStateReducer.selectTopPlayersTeam(state, id) }
    }

    /**
     * The scroll position is kept in state so the reducer can hand it back when the list is
     * rebuilt.
     */
    fun saveScrollState(scrollState: ScrollState2) = intent {
        reduce { screenStateReducer.saveScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        // This only reports the screen to analytics with the match id and does not change state.
        matchSquadAnalyticsTracker.trackScreenShown(matchId)
    }
}
