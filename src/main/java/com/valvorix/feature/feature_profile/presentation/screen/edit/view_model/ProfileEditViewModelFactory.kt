/*
 * Creates ProfileEditViewModel for the androidx ViewModelProvider, passing one Provider.get()
 * result per parameter and the user id taken from the owner's arguments. It pairs with
 * ProfileEditFragment.newInstance, which writes the id under ARG_USER_ID, so both sides must keep
 * using that constant.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.AvatarUploader
import com.valvorix.feature.feature_profile.domain.interactor.edit.EditUserInteractor
import com.valvorix.feature.feature_profile.domain.interactor.edit.ImageUploadUrlInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.UserEditState
import javax.inject.Provider

/**
 * Dependencies are resolved via get() only when create runs; the user id comes from the
 * fragment's arguments.
 */
internal class ProfileEditViewModelFactory(
    private val profileUpdateNotifier: Provider<ProfileUpdateNotifier>,
    private val avatarUploader: Provider<AvatarUploader>,
    private val imageUploadUrlInteractor: Provider<ImageUploadUrlInteractor>,
    private val getCountriesInteractor: Provider<GetCountriesInteractor>,
    private val getUserInformationInteractor: Provider<GetUserInformationInteractor>,
    private val editUserInteractor: Provider<EditUserInteractor>,
    private val mapper: Provider<UserEditUIMapper>,
    private val stateReducer: Provider<UserEditState>,
    private val analyticsInteractor: Provider<AnalyticsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked, and the require below is what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException before a provider is called.
        require(modelClass == ProfileEditViewModel::class.java)
        // Without a bundle, or without the key, the id becomes an empty string, not null.
        val userId = extras[DEFAULT_ARGS_KEY]?.getString(ARG_USER_ID).orEmpty()
        // Several parameter names differ from the field feeding them; for example, avatarUploader
        // goes to uploadImageInteractor. Match them by the named argument, not by field name.
        return ProfileEditViewModel(
            userId = userId,
            profileUpdatedNotificationInteractor = profileUpdateNotifier.get(),
            uploadImageInteractor = avatarUploader.get(),
            getImageUploadUrlInteractor = imageUploadUrlInteractor.get(),
            getCountriesInteractor = getCountriesInteractor.get(),
            getUserInformationInteractor = getUserInformationInteractor.get(),
            updateUserInteractor = editUserInteractor.get(),
            mapper = mapper.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
        ) as T
    }

    companion object {
        /**
         * The same bundle key is written by ProfileEditFragment.newInstance and read in create.
         */
        const val ARG_USER_ID = "arg_profile_user_id"
    }
}
