/*
 * Orbit MVI view model for the tournaments main screen: it holds a TournamentsMainState, turns UI
 * events into navigation and analytics calls, and fills the state from two interactors. The
 * premium-button check starts with the container, while user info loads only after onViewCreated.
 * Each action runs in its own intent, so actions do not wait for one another. Only successful
 * interactor results reach reduce, and no side effects are posted.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.presentation.screen.main.state.TournamentsMainState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * isSportMode is fixed for the life of the view model and only decides which screen-shown event
 * screenShown sends.
 */
internal class TournamentsMainViewModel(
    private val navigator: AppNavigator,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val isSportMode: Boolean,
) : ViewModel(),
    ContainerHost<TournamentsMainState, Nothing> {
    /**
     * onCreate runs once for this container, so the premium check is not repeated on later events.
     */
    override val container: Container<TournamentsMainState, Nothing> = container<TournamentsMainState, Nothing>(
        initialState = TournamentsMainState(),
        onCreate = {
            checkShouldShowPremiumButton()
        },
    )
    fun goBack() = intent { navigator.goBack() }

    fun onSearchClick() = intent { navigator.openSearch() }

    fun onPremiumBtnClick() =
        intent {
            // The click is tracked before navigating, so the event is sent even if the premium
            // screen does not open.
            tournamentsAnalyticsTracker.trackPremiumClick()
            navigator.openPremium()
        }

    fun onViewCreated() = intent { loadCurrentUserInfo() }

    fun openProfile() =
        intent {
            val profile = userDataLocalSource.getUserId()
            navigator.openUserProfile(profile)
        }

    fun openProfileNotifications() =
        intent {
            val profile = userDataLocalSource.getUserId()
            // An empty user id counts as signed out, so the auth screen opens instead of the
            // profile screen.
            if (profile.isEmpty()) {
                navigator.openAuthScreen(returnToPreviousScreen = false)
            } else {
                navigator.openProfileScreen()
            }
        }

    fun screenShown() =
        intent {
            // In sport mode the event carries the current sport
            if (isSportMode) {
                // The sport is read when the event fires, so it reflects the sport selected at
                // that moment.
                tournamentsAnalyticsTracker.trackSportScreenShown(Sports.currentSport())
            } else {
                tournamentsAnalyticsTracker.trackScreenShown()
            }
        }

    private fun checkShouldShowPremiumButton() =
        intent {
            val result = checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            // On failure premiumButtonVisible keeps its value from the initial
            // TournamentsMainState().
            result.onSuccessSuspend {
                reduce { state.copy(premiumButtonVisible = it) }
            }
        }

    private fun loadCurrentUserInfo() =
        intent {
            val result = getCurrentUserInfoInteractor.execute()
            // A failed lookup leaves userId and premiumIcon unchanged; a success sets both from
            // the same user.
            result
                .onSuccessSuspend { user ->
                    reduce { state.copy(userId = user.id, premiumIcon = user.smallAvatarUrl) }
                }
        }

}
