/*
 * Backs the match broadcast screen with an Orbit MVI container whose state changes all go through
 * MatchBroadcastStateReducer. Creating the container starts header and footer banner loads and the
 * main data load, each in its own intent. The main load fetches broadcast data for the match and
 * falls back once to the previous match when the current one has neither broadcasts nor events. It
 * then requests a banner ad. The public callbacks record analytics, open another match, or update
 * scroll, switcher and sort selections in state.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState2
import com.valvorix.common.common_ui.presentation.ui_model.match.BroadcastersCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker
import com.valvorix.features.match.feature_match_broadcast.presentation.models.BroadcastSwitcherType
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastScreenState
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

/**
 * matchId is used only to seed the initial state and is read back from state.matchId afterwards.
 */
internal class MatchBroadcastViewModel(
    matchId: String,
    private val stateReducer: MatchBroadcastStateReducer,
    private val getMatchBroadcastDataInteractor: GetMatchBroadcastDataInteractor,
    private val appNavigator: AppNavigator,
    private val getBannerAdInteractor: GetBannerAdInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val matchBroadcastAnalyticsTracker: MatchBroadcastAnalyticsTracker,
) : ViewModel(), ContainerHost<MatchBroadcastScreenState, Unit> {
    /**
     * Each onCreate load runs in a separate intent, so a failed header or footer banner does not
     * stop the main data load.
     */
    override val container: Container<MatchBroadcastScreenState, Unit> = viewModelContainer(
        initialState = MatchBroadcastScreenState(
            matchId = matchId,
        ),
        onCreate = {
            loadHeaderBanner()
            loadFooterBanner()
            initialLoading()
        },
    )

    private fun initialLoading() {
        intent {
            // The loading state is set before the fetch starts, so the screen shows progress while
            // the request is pending.
            reduce { stateReducer.withLoadingState(state) }
            getMatchBroadcastDataInteractor(state.matchId)
                .flatMapSuspend {
                    // Broadcasters always come from the requested match, even when the rest of the
                    // data later comes from the previous match.
                    reduce { stateReducer.updateBroadcasters(state, it.broadcastersData) }
                    val broadcast = it.broadcast
                    if (broadcast.isNullOrEmpty()) {
                        val events = it.matchEventsData?.events
                        // Nothing to show for this match yet: fall back to the previous match's data
                        if (events.isNullOrEmpty() && it.previousMatch != null) {
                            // Example: the broadcast list is empty, events are null and
                            // previousMatch has an id. State records that previous match and a
                            // second fetch runs for its id.
                            reduce { stateReducer.updatePreviousMatch(state, it.previousMatch) }
                            val previousMatchId = it.previousMatch?.id ?: ""
                            // The result of this second fetch, success or error, replaces the
                            // original one downstream. Its own previousMatch is never followed, so
                            // at most one fallback happens.
                            getMatchBroadcastDataInteractor(matchId = previousMatchId)
                        } else {
                            success(it)
                        }
                    } else {
                        success(it)
                    }
                }
                .onSuccessSuspend {
                    reduce {
                        // The data passed here belongs to either the requested match or the
                        // previous match, depending on the branch taken above.
                        stateReducer.updateData(state, it)
                    }
                }
                .flatMapSuspend {
                    // The banner ad is requested only after the data succeeds. Its failure reaches
                    // the same error handler as a data failure.
                    getBannerAdInteractor()
                }
                .onSuccessSuspend { model ->
                    reduce { stateReducer.updateAdsBannerModel(state, model) }
                }
                .onErrorSuspend {
                    // Any failure in the chain sets the error state: the first fetch, the fallback
                    // fetch or the banner ad.
                    reduce { stateReducer.withErrorState(state) }
                }
        }
    }

    /**
     * Errors are ignored here; state changes only when the footer banner loads.
     */
    private fun loadFooterBanner() {
        intent {
            getFooterBannerAdInteractor.execute().onSuccessSuspend {
                reduce { stateReducer.updateFooterBanner(state, it) }
            }
        }
    }

    /**
     * Errors are ignored here; state changes only when the header banner loads.
     */
    private fun loadHeaderBanner() {
        intent {
            getHeaderBannerAdInteractor.execute().onSuccessSuspend {
                reduce { stateReducer.updateHeaderBanner(state, it) }
            }
        }
    }

    fun screenShown() {
        intent {
            matchBroadcastAnalyticsTracker.trackScreenShown(state.matchId)
        }
    }

    /**
     * Refresh reruns only the main load, starting again from the loading state; header and footer
     * banners are not reloaded.
     */
    fun onRefresh() {
        intent {
            initialLoading()
        }
    }

    /**
     * Retry follows the same path as refresh.
     */
    fun onRetryClick() {
        intent {
            initialLoading()
        }
    }

    fun onBroadcasterClick(item: BroadcastersCardUIModel.BroadcasterItem) {
        intent {
            matchBroadcastAnalyticsTracker.trackBroadcasterClick(item.name)
        }
    }

    /**
     * Keeping the scroll position in container state lets the screen restore it later.
     */
    fun saveScrollState(scrollState: ScrollState2) {
        intent {
            reduce {
                stateReducer.updateScrollState(state, scrollState)
            }
        }
    }

    fun onMatchClick(matchId: String) {
        intent {
            appNavigator.openMatch(matchId)
        }
    }

    fun onBroadcastSwitcherTypeSelected(type: BroadcastSwitcherType) {
        intent {
            reduce { stateReducer.updateSwitcherType(state, type) }
        }
    }

    fun onSortItemSelected(selected: SortSelectorOption) {
        intent {
            reduce {
                stateReducer.updateSortType(state, selected)
            }
        }
    }
}
