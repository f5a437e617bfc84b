/*
 * Holds the club team screen's state in an Orbit container and turns user clicks into navigator
 * calls. When the container starts, it launches two endless collectors on the EventMediator, one
 * for tab requests and one for unread counts, plus a one-time premium check. onResume fetches the
 * unread count and publishes it on the mediator, and this view model's own collector turns it into
 * the badge flag, so the count reaches state only through the mediator. tabSelected writes state
 * directly.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamScreenState
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ClubAppTeamViewModel(
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
) : ViewModel(), ContainerHost<ClubAppTeamScreenState, Nothing> {

    /**
     * The side-effect type is Nothing, so the screen receives state only. The block runs once for
     * the container, and each call starts its own intent; Orbit runs intents concurrently, so the
     * two endless collects do not hold up the premium check.
     */
    override val container: Container<ClubAppTeamScreenState, Nothing> =
        container(ClubAppTeamScreenState()) {
            subscribeToTabSelection()
            subscribeToUnreadDiscussions()
            checkShouldShowPremium()
        }

    /**
     * Updates state directly, unlike a tab requested through the mediator.
     */
    fun tabSelected(type: ClubAppTeamTabType) = intent {
        reduce { state.copy(selectedTab = type) }
    }

    fun onResume() = intent {
        // On failure nothing is sent and the flag keeps its last value.
        getUnreadDiscussionsCountInteractor.invoke().onSuccessSuspend { count ->
            eventMediator.send(MediatorEvent(UNREAD_DISCUSSIONS_EVENT, count))
        }
    }

    fun onNotificationsClick() = intent {
        navigator.openNotifications()
    }

    fun onSearchClick() = intent {
        navigator.openSearch()
    }

    fun onPremiumClick() = intent {
        navigator.openPremium()
    }

    /**
     * The main screen sends the tab with an optional sub tab as a pair; only the tab is shown here.
     */
    private fun subscribeToTabSelection() = intent {
        // Collects until the container's scope ends. For example, data Pair(STATISTICS, sub)
        // selects STATISTICS, while a payload that is not a Pair, or whose first element is not a
        // tab type, is skipped.
        eventMediator.observe(SELECT_TAB_EVENT).collect { event ->
            val tab = (event.data as? Pair<*, *>)?.first as? ClubAppTeamTabType ?: return@collect
            reduce { state.copy(selectedTab = tab) }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        // A non-Int or null payload counts as 0: 3 sets the flag true, and 0 sets it false.
        eventMediator.observe(UNREAD_DISCUSSIONS_EVENT).collect { event ->
            reduce { state.copy(unreadDiscussions = (event.data as? Int ?: 0) > 0) }
        }
    }

    private fun checkShouldShowPremium() = intent {
        // On failure showPremium keeps its default of false.
        checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend { show ->
            reduce { state.copy(showPremium = show) }
        }
    }

    private companion object {
        const val SELECT_TAB_EVENT = "select_club_app_team_tab"
        const val UNREAD_DISCUSSIONS_EVENT = "unread_discussions"
    }
}
