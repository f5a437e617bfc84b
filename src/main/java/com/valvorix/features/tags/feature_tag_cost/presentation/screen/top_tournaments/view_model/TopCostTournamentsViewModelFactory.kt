/*
 * Builds the top-cost-tournaments ViewModel for the lifecycle library. Each create call takes one
 * object from every injected Provider and passes them all to the ViewModel constructor. Only that
 * one ViewModel class is accepted, and any other request fails before anything is built.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.GetTopCostTournamentsInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.top_tournaments.state.TopCostTournamentsStateUpdater
import javax.inject.Provider

/**
 * Holds Providers rather than instances, so dependencies are resolved when create runs, not when
 * the factory itself is constructed.
 */
internal class TopCostTournamentsViewModelFactory(
    private val navigatorProvider: Provider<AppNavigator>,
    private val screenStateReducerProvider: Provider<TopCostTournamentsStateUpdater>,
    private val getTopCostTournamentsInteractorProvider: Provider<GetTopCostTournamentsInteractor>,
    private val getCurrentUserInfoInteractorProvider: Provider<GetCurrentUserInfoInteractor>,
    private val getUnreadDiscussionsCountInteractorProvider: Provider<GetUnreadDiscussionsCountInteractor>,
    private val eventMediatorProvider: Provider<EventMediator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Throws IllegalArgumentException for any other class, and that check is what lets the
        // unchecked cast to T below hold.
        require(modelClass == TopCostTournamentsViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // Each dependency comes from its Provider's get() here, and the arguments are passed by
        // name, so their order differs from the constructor parameters above with no effect.
        return TopCostTournamentsViewModel(
            navigator = navigatorProvider.get(),
            screenStateReducer = screenStateReducerProvider.get(),
            getTopCostTournamentsInteractor = getTopCostTournamentsInteractorProvider.get(),
            eventMediator = eventMediatorProvider.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractorProvider.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractorProvider.get(),
        ) as T
    }
}
