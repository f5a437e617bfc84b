/*
 * Holds the match center shell's Orbit container. The container starts from the default
 * MatchCenterMainState and, from its creation block, listens for live match counts sent through
 * the event mediator. onScreenCreated stores the premium button flag in state. onScreenResumed
 * sends the avatar and unread status as one-off side effects, not as state, so the view only sees
 * them while it collects side effects. Click handlers delegate to AppNavigator. A picked date is
 * sent to the mediator as an analytics event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.analytics.MatchesAnalyticsInteractor
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MainMatchCenterState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.state.MatchCenterMainState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The match center shell: top bar (profile, notifications, search, premium), the live badge and the
 * date picked in the full calendar, which it hands to the all-matches page through the mediator.
 */
internal class MatchCenterMainViewModel(
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val stateReducer: MainMatchCenterState,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val analyticsInteractor: MatchesAnalyticsInteractor,
) : ViewModel(), ContainerHost<MatchCenterMainState, MatchCenterMainSideEffect> {

    /**
     * The block passed to container starts the live count collection for this container; no screen
     * call is needed to start it.
     */
    override val container: Container<MatchCenterMainState, MatchCenterMainSideEffect> =
        container(MatchCenterMainState()) {
            collectLiveMatchesCount()
        }

    // The live page sends the number of live matches after each load.
    private fun collectLiveMatchesCount() = intent {
        // collect runs for as long as this intent lives. An event whose data is not an Int is
        // skipped, and the badge keeps its last value.
        eventMediator.observe("update_live_matches_count").collect { event ->
            val count = event.data as? Int ?: return@collect
            reduce { stateReducer.withLiveMatchesCount(state, count) }
        }
    }

    fun onScreenCreated() = intent {
        // On failure no reduce runs, so showPremium keeps its previous value, false at first.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { show -> reduce { stateReducer.withShowPremium(state, show) } }
    }

    /**
     * The icons are refreshed on every resume, so a sign-in or a read discussion shows on return.
     */
    fun onScreenResumed() = intent {
        // The two loads run one after the other. A failed user load posts no avatar update, but
        // the unread count is still requested afterwards.
        getCurrentUserInfoInteractor.execute()
            .onSuccessSuspend { user -> postSideEffect(MatchCenterMainSideEffect.UpdateProfileIcon(user.smallAvatarUrl)) }
        // Any count above zero becomes true, so the view only learns whether unread discussions
        // exist, not how many.
        getUnreadDiscussionsCountInteractor()
            .onSuccessSuspend { count -> postSideEffect(MatchCenterMainSideEffect.UpdateNotificationIcon(count > 0)) }
    }

    fun onDateSelected(time: Long) = intent {
        // The picked time travels as the event's data under this key. Whatever observes that key
        // receives the raw Long.
        eventMediator.send(AnalyticsEvent2("selected_match_center_date", time))
    }

    fun onProfileClick() = intent {
        appNavigator.openProfileScreen()
    }

    fun onNotificationClick() = intent {
        appNavigator.openNotificationsScreen()
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun onPremiumClick() = intent {
        // The click is tracked before navigating, so it is recorded even though the premium screen
        // then takes over.
        analyticsInteractor.trackPremiumClick()
        appNavigator.openPremium()
    }

    fun onBackClick() = intent {
        appNavigator.goBack()
    }
}
