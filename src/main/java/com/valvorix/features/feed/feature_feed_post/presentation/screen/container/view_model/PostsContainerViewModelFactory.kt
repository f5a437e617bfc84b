/*
 * Creates PostsContainerViewModel on request from a ViewModelProvider. Every dependency is held as
 * a Provider and resolved with get() only inside create, so each new view model receives whatever
 * those providers return at that moment. A fresh PostsContainerReducer is built for every view
 * model rather than injected.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer
import javax.inject.Provider

/**
 * Builds PostsContainerViewModel with the sport id from the fragment's "arg_sport_type" argument,
 * or null when there is none.
 */
internal class PostsContainerViewModelFactory(
    private val postsContainerInteractor: Provider<PostsContainerInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: Provider<CheckShouldShowTopBarSubscriptionButtonInteractor>,
    private val userDataLocalSource: Provider<UserSettingsDataSource>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val appScopeProvider: Provider<AppScopeProvider>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast below holds only because require has already pinned modelClass to
     * PostsContainerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, so this factory serves exactly one
        // view model type.
        require(modelClass == PostsContainerViewModel::class.java) {
            "Failed requirement."
        }
        // With no arguments bundle in the extras, or no "arg_sport_type" key in it, sportId is
        // null.
        return PostsContainerViewModel(
            sportId = extras[DEFAULT_ARGS_KEY]?.getString("arg_sport_type"),
            postsContainerInteractor = postsContainerInteractor.get(),
            postsContainerReducer = PostsContainerReducer(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            checkShouldShowTopBarSubscriptionButtonInteractor = checkShouldShowTopBarSubscriptionButtonInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            eventMediator = eventMediator.get(),
            analyticsInteractor = analyticsInteractor.get(),
            appScopeProvider = appScopeProvider.get(),
            appNavigator = appNavigator.get(),
        ) as T
    }
}
