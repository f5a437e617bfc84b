/*
 * Creates ProfileCommentsViewModel for the ViewModelProvider, taking the profile user id from the
 * creation extras and the other dependencies from their Providers. It accepts that one ViewModel
 * class only.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateReducer
import javax.inject.Provider

/**
 * Dependencies are resolved via get() only when create runs, not when the factory is built.
 */
internal class ProfileCommentsViewModelFactory(
    private val getUserCommentsInteractor: Provider<GetCommentsPagedInteractor>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val stateReducer: Provider<ProfileCommentsStateReducer>,
    private val navigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked; the require below makes it hold, since only
     * ProfileCommentsViewModel is accepted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class makes require throw IllegalArgumentException instead of returning a
        // wrong type.
        require(modelClass == ProfileCommentsViewModel::class.java)
        // The profile user id comes from the fragment's arguments; a missing one gives "".
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()
        // Each create calls get() on every Provider, so whether two ViewModels share an instance
        // depends on each Provider's scope; an empty userId is passed on as is.
        return ProfileCommentsViewModel(
            userId = userId,
            getUserCommentsInteractor = getUserCommentsInteractor.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            stateReducer = stateReducer.get(),
            navigator = navigator.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
            analyticsInteractor = analyticsInteractor.get(),
        ) as T
    }
}
