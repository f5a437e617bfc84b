/*
 * Holds the club feed header state: it loads short match teasers for tagId and then a teaser ad,
 * and reloads them when the screen is shown or a feed refresh event arrives, but only if the data
 * is older than ten minutes. Both load paths fetch teasers first and the ad second, so a failed ad
 * still shows the matches. Taps on the header go to the navigator and the analytics tracker, and
 * the ViewModel sends no side effects.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ClubFeedHeaderViewModel(
    private val tagId: String,
    private val navigator: AppNavigator,
    private val stateReducer: ClubFeedHeaderStateReducer,
    private val getShortTeaserInteractor: GetShortTeaserInteractor,
    private val analyticsTracker: ClubFeedAnalyticsTracker,
    private val getTeaserAdInteractor: GetTeaserAdInteractor,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<ClubFeedHeaderState, Nothing> {

    /**
     * The onCreate block starts the first teaser load and the refresh subscription once, when the
     * container starts.
     */
    override val container: Container<ClubFeedHeaderState, Nothing> =
        container(ClubFeedHeaderState()) {
            loadTeaser()
            subscribeToFeedRefreshEvent()
        }

    private fun reloadIfDataNotActual() = intent {
        // Data loaded less than the threshold ago is still considered actual
        if (System.currentTimeMillis() - state.timestamp <=
            DATA_ACTUAL_TIME_MS
        ) return@intent

        // A failed teaser request below ends the refresh with the error and keeps the shown teaser.
        reduce { stateReducer.refreshing(state) }

        // The teaser and ad requests run one after another, so the ad request waits for the
        // teasers to arrive.
        getShortTeaserInteractor.execute(
            timezoneOffset = DateFormatter.getTimezoneOffset(),
            where = tagId,
        ).onSuccessSuspend { teasers ->
            getTeaserAdInteractor.execute().onSuccessSuspend { ad ->
                val matchesState = stateReducer.matchesLoaded(state, teasers)
                // Both reducer steps are folded into a single reduce, so the matches and the ad
                // appear in one state update.
                reduce {
                    stateReducer.teaserLoaded(matchesState, ad)
                }
            }.onErrorSuspend {
                // If the ad fails, the teasers are still shown, just without an ad.
                reduce { stateReducer.matchesLoaded(state, teasers) }
            }
        }.onErrorSuspend { exception ->
            reduce { state.copy(loading = false, error = exception) }
        }
    }

    private fun subscribeToFeedRefreshEvent() = intent {
        // This collect suspends for as long as the container lives, and each event starts a
        // separate reload check.
        eventMediator.observe(CLUB_APP_MAIN_FEED_REFRESH_EVENT).collect {
            reloadIfDataNotActual()
        }
    }

    /**
     * Unlike a refresh, this starts from a fresh loading state and replaces the whole state with
     * loadFailed on error.
     */
    fun loadTeaser() = intent {
        reduce { stateReducer.loading() }
        getShortTeaserInteractor.execute(
            timezoneOffset = DateFormatter.getTimezoneOffset(),
            where = tagId,
        ).onSuccessSuspend { teasers ->
            getTeaserAdInteractor.execute().onSuccessSuspend { ad ->
                val matchesState = stateReducer.matchesLoaded(state, teasers)
                reduce {
                    stateReducer.teaserLoaded(matchesState, ad)
                }
            }.onErrorSuspend {
                reduce { stateReducer.matchesLoaded(state, teasers) }
            }
        }.onErrorSuspend { exception ->
            reduce { stateReducer.loadFailed(exception) }
        }
    }

    fun onScreenShown() = intent {
        reloadIfDataNotActual()
    }

    fun openMatchCenter() = intent {
        navigator.openMatchCenter()
    }

    /**
     * The analytics event is tracked before navigating, so it is recorded even if opening the
     * match leaves the screen.
     */
    fun openMatch(id: String) = intent {
        analyticsTracker.trackOpenMatchFromTeaser(matchId = id)
        navigator.openMatch(id)
    }

    fun onTeaserScroll(forward: Boolean) = intent {
        analyticsTracker.trackScrollMatchesTeaser(undo = forward)
    }

    private companion object {
        /**
         * The value is ten minutes: with timestamp 1,000,000 and the clock at 1,500,000, the
         * difference is 500,000 and nothing reloads, while at 1,700,000 the difference is 700,000
         * and the data reloads.
         */
        const val DATA_ACTUAL_TIME_MS = 600_000L
        /**
         * This must match the key used by whoever publishes the feed refresh through the
         * EventMediator.
         */
        const val CLUB_APP_MAIN_FEED_REFRESH_EVENT = "club_app_main_feed_refresh"
    }
}
