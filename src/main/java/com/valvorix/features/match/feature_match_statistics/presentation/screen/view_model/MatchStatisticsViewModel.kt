/*
 * Drives the match statistics screen as an Orbit container. On creation it starts four separate
 * intents: one loads the header ad, one loads the footer ad, one loads the statistics and then a
 * banner ad, and one listens for avg game stats selections sent through the event mediator. Every
 * state change goes through MatchStatisticsScreenStateReducer, which takes the current state and
 * returns the next one, so this class only orders the calls and picks which reducer step applies.
 * User actions either reduce state through the same reducer or pass ids to AppNavigator, and
 * screenShown reports to the analytics tracker.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor
import com.valvorix.features.match.feature_match_statistics.domain.MatchStatisticsAnalyticsTracker
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsScreenStateReducer
import com.valvorix.features.match.feature_match_statistics.presentation.side_effect.MatchStatisticsSideEffect
import com.valvorix.features.match.feature_match_statistics.presentation.state.MatchStatisticsState
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * matchId is fixed for the life of the instance and is used for both the data request and the
 * analytics event.
 */
internal class MatchStatisticsViewModel(
    private val matchId: String,
    private val screenStateReducer: MatchStatisticsScreenStateReducer,
    private val appNavigator: AppNavigator,
    private val getMatchStatisticsTabDataInteractor: GetMatchStatisticsTabDataInteractor,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val matchStatisticsAnalyticsTracker: MatchStatisticsAnalyticsTracker,
    private val eventMediator: EventMediator
) : ViewModel(), ContainerHost<MatchStatisticsState, MatchStatisticsSideEffect> {

    /**
     * The container starts from a default MatchStatisticsState. Each call in this block launches
     * its own intent, so the two banners, the data load and the listener run side by side and
     * their reductions can land in any order.
     */
    override val container = container<MatchStatisticsState, MatchStatisticsSideEffect>(MatchStatisticsState()) {
        loadHeaderBannerAd()
        loadFooterBanner()
        initialLoading()
        collectSelectMatchAvgGameStatsEvents()
    }

    // Listens for avg game stats selections posted by other screens
    private fun collectSelectMatchAvgGameStatsEvents() = intent {
        // The collect call suspends for as long as the intent runs, so this intent stays active.
        // The safe cast turns payload data of any other type into null, which clears the
        // selection.
        eventMediator.observe("select_match_avg_game_stats")
            .collect { type ->
                reduce { state.copy(avgGameStatsButtonType = type.data as? MatchAvgGameStatsButtonType) }
            }
    }

    private fun initialLoading() = intent {
        // The loading state is set before the request, so refresh and retry show progress again on
        // a screen that has already loaded.
        reduce { screenStateReducer.onLoading(state) }

        getMatchStatisticsTabDataInteractor(matchId = matchId)
            .onSuccessSuspend { matchStatisticsData ->
                reduce {
                    screenStateReducer.onStatisticsLoaded(
                        state = state,
                        matchStatisticsData = matchStatisticsData
                    )
                }
            }
            .flatMapSuspend {
                // The banner is requested only after the statistics step in the chain, and its
                // result replaces the statistics data in the chain.
                getBannerAdInteractor()
            }
            .onSuccessSuspend { bannerAd ->
                reduce {
                    screenStateReducer.onAdBannerLoaded(
                        state = state,
                        bannerAd = bannerAd
                    )
                }
            }
            .onErrorSuspend {
                // This handler sits after both the statistics step and the banner step, so a
                // failure from either one can move the screen into the error state.
                reduce { screenStateReducer.onError(state) }
            }
    }

    private fun loadFooterBanner() = intent {
        // A failed footer request is ignored, and the state keeps whatever footer ad it already
        // had.
        getFooterBannerAdInteractor.execute().onSuccessSuspend { ad ->
            reduce { screenStateReducer.onFooterBannerLoaded(state = state, footerBannerAd = ad) }
        }
    }

    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor.execute().onSuccessSuspend { ad ->
            reduce { screenStateReducer.onHeaderBannerLoaded(state = state, headerBannerAd = ad) }
        }
    }

    fun onRefresh() = intent {
        // This launches a separate loading intent, so refresh and retry behave the same and each
        // restarts the full loading chain.
        initialLoading()
    }

    fun onRetryClick() = intent {
        initialLoading()
    }

    fun onSummaryStatsButtonClick(type: MatchSummaryStatsButtonType) = intent {
        reduce { screenStateReducer.onSummaryStatsButtonClick(state, type) }
    }

    fun onAvgGameStatsButtonClick(type: MatchAvgGameStatsButtonType) = intent {
        reduce { screenStateReducer.onAvgGameStatsButtonClick(state, type) }
    }

    /**
     * Unlike the other navigation handlers, this one is not wrapped in an intent, so the navigator
     * is called directly on the caller's thread.
     */
    fun onPlayerStatsClick(playerId: String) {
        appNavigator.openPlayerTab(
            TagIdModel(playerId, TagIdModel.Type.ID),
            "STATISTICS"
        )
    }

    fun onBestPlayersStatsButtonClick(type: MatchBestPlayersStatsButtonType) = intent {
        reduce { screenStateReducer.onBestPlayersStatsButtonClick(state, type) }
    }

    fun onBestPlayersTeamClick(id: String) = intent {
        appNavigator.openTeamSquad(TagIdModel(id, TagIdModel.Type.ID), "SQUAD", "best")
    }

    fun onGoalsPerQuarterTeamSelected(id: String) = intent {
        reduce { screenStateReducer.onGoalsPerQuarterTeamSelected(state, id) }
    }

    fun onLastFiveMatchesTeamSelected(id: String) = intent {
        reduce { screenStateReducer.onLastFiveMatchesTeamSelected(state, id) }
    }

    fun onLastFiveAllResultsClick() = intent {
        // The target team comes from state.lastFiveTeamId as it stands at the moment of the click.
        appNavigator.openTeamCalendarTab(
            TagIdModel(state.lastFiveTeamId, TagIdModel.Type.ID),
            "CALENDAR",
            TabMatchesTimeMode.RESULTS
        )
    }

    fun onTeamClick(id: String) = intent {
        appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onPlayerClick(id: String) = intent {
        appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }

    fun onMatchClick(id: String) = intent {
        appNavigator.openMatch(id)
    }

    /**
     * The scroll position is stored in state so the view can restore it from there.
     */
    fun saveScrollState(scrollState: ScrollState) = intent {
        reduce { screenStateReducer.saveScrollState(state, scrollState) }
    }

    fun screenShown() = intent {
        // This only reports to the tracker and leaves the state unchanged.
        matchStatisticsAnalyticsTracker.trackScreenShown(matchId = matchId)
    }
}
