/*
 * Builds ClubAppTeamViewModel for a ViewModelProvider. It pulls each dependency from its Provider
 * inside create, so each view model gets whatever the providers return at that moment.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class ClubAppTeamViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val eventMediator: Provider<EventMediator>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException; this check is what makes
        // the unchecked cast to T below hold.
        require(modelClass == ClubAppTeamViewModel::class.java)
        return ClubAppTeamViewModel(
            navigator.get(),
            eventMediator.get(),
            getUnreadDiscussionsCountInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor.get(),
        ) as T
    }
}
