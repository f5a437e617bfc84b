/*
 * Builds ProfileNotificationsViewModel for the androidx ViewModel machinery from six injected
 * Provider fields. No Provider is read while the factory is constructed. Each provider's get()
 * runs only inside create, so dependencies are fetched when the view model is actually requested.
 * The arguments are passed by name, so the constructor parameter each provider feeds is set by the
 * named argument, not by the provider field's position.
 */
package com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsLoadInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsMarkReadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.NotificationsReducer
import javax.inject.Provider

/**
 * Holding Provider wrappers instead of instances lets the factory be built early and cheaply,
 * deferring dependency resolution to each create call.
 */
class ProfileNotificationsViewModelFactory(
    private val getCurrentUserDiscussionsInteractorProvider: Provider<DiscussionsMarkReadInteractor>,
    private val getDiscussionUnreadCountInteractorProvider: Provider<DiscussionsLoadInteractor>,
    private val notificationsStateReducerProvider: Provider<NotificationsReducer>,
    private val analyticsInteractorProvider: Provider<AnalyticsInteractor>,
    private val eventMediatorProvider: Provider<EventMediator>,
    private val appNavigatorProvider: Provider<AppNavigator>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any class other than ProfileNotificationsViewModel makes require throw
        // IllegalArgumentException, so this factory serves that single type only.
        require(modelClass == ProfileNotificationsViewModel::class.java)
        // Every create call invokes get() on each provider again, so what comes back depends on
        // how each Provider is bound.
        val getCurrentUserDiscussionsInteractor = getCurrentUserDiscussionsInteractorProvider.get()
        val getDiscussionUnreadCountInteractor = getDiscussionUnreadCountInteractorProvider.get()
        val notificationsStateReducer = notificationsStateReducerProvider.get()
        val analyticsInteractor = analyticsInteractorProvider.get()
        val eventMediator = eventMediatorProvider.get()
        val appNavigator = appNavigatorProvider.get()
        // The unchecked cast to T holds because the require above guarantees T is
        // ProfileNotificationsViewModel.
        return ProfileNotificationsViewModel(
            getCurrentUserDiscussionsInteractor = getCurrentUserDiscussionsInteractor,
            getDiscussionUnreadCountInteractor = getDiscussionUnreadCountInteractor,
            notificationsStateReducer = notificationsStateReducer,
            analyticsInteractor = analyticsInteractor,
            appNavigator = appNavigator,
            eventMediator = eventMediator
        ) as T
    }
}
