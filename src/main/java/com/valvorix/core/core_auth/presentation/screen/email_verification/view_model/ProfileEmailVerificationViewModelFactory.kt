/*
 * Creates ProfileEmailVerificationViewModel for the lifecycle ViewModelProvider. It reads the two
 * screen arguments from the default-args bundle in CreationExtras and takes each collaborator from
 * its Provider at the moment of creation, so every view model gets whatever instances those
 * providers hand out.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState
import com.valvorix.core.core_navigation_api.AppNavigator
import javax.inject.Provider

class ProfileEmailVerificationViewModelFactory(
    private val navigator: Provider<AppNavigator>,
    private val authInteractor: Provider<AuthInteractor>,
    private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
    private val stateReducer: Provider<EmailVerificationState>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking this factory for any other ViewModel class fails here with
        // IllegalArgumentException.
        require(modelClass == ProfileEmailVerificationViewModel::class.java)
        return ProfileEmailVerificationViewModel(
            extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_required_auth") ?: false,
            extras[DEFAULT_ARGS_KEY]?.getString("arg_user_email").orEmpty(),
            navigator.get(),
            authInteractor.get(),
            authorizedStatusInteractor.get(),
            stateReducer.get(),
        ) as T
    }
}
