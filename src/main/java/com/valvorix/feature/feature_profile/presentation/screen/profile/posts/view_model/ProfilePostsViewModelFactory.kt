/*
 * Builds the ProfilePostsViewModel for the profile posts page. create accepts only that class and
 * takes the profile user id from the default-args bundle in the creation extras. It passes that
 * id, with one instance from each of the nine providers, to the constructor. No SavedStateHandle
 * is made, so the extras need no saved-state owner.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.UserPostsState
import javax.inject.Provider

/**
 * Dependencies are resolved via get() only when create runs; the profile user id comes from the
 * fragment's arguments.
 */
internal class ProfilePostsViewModelFactory(
    private val repository: Provider<ProfileRepository>,
    private val stateReducer: Provider<UserPostsState>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val deleteUserPostInteractor: Provider<DeleteUserPostInteractor>,
    private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
    private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val screensCounter: Provider<ScreensCounter>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is sound only because of the require check that follows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, so this factory serves only
        // ProfilePostsViewModel.
        require(modelClass == ProfilePostsViewModel::class.java)
        // With no default arguments or no key the id is "", and the view model then asks for the
        // posts of that empty id.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id").orEmpty()
        // Each call constructs a new view model, whose container then loads the first page.
        return ProfilePostsViewModel(
            userId = userId,
            repository = repository.get(),
            stateReducer = stateReducer.get(),
            complaintsInteractor = complaintsInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            screensCounter = screensCounter.get(),
            navigator = navigator.get(),
        ) as T
    }
}
