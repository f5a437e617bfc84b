/*
 * Creates the ProfileInfoHeaderViewModel for the header screen. create checks the requested class
 * and reads the profile user id straight from the default-args bundle in the creation extras. It
 * then passes that id, along with one instance from each provider, to the constructor. Because the
 * bundle is read directly, the extras need no saved-state or store owner here.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateReducer
import javax.inject.Provider

/**
 * Dependencies are resolved via get() only when create runs, not when the factory is built.
 */
internal class ProfileInfoHeaderViewModelFactory(
    private val userInformationInteractor: Provider<GetUserInformationInteractor>,
    private val profileUpdatedNotificator: Provider<ProfileUpdateNotifier>,
    private val stateReducer: Provider<ProfileInfoHeaderStateReducer>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is sound only because of the require check that follows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other ViewModel class throws IllegalArgumentException.
        require(modelClass == ProfileInfoHeaderViewModel::class.java)
        // The profile user id comes from the fragment's arguments; a missing one gives "".
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()
        // Each call constructs a new view model. The providers are asked only at this point, so
        // their scoping decides whether the dependencies are shared.
        return ProfileInfoHeaderViewModel(
            userId = userId,
            userInformationInteractor = userInformationInteractor.get(),
            profileUpdatedNotificator = profileUpdatedNotificator.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            navigator = navigator.get(),
        ) as T
    }
}
