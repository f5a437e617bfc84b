/*
 * Orbit container host for the reset password screen. Each public handler runs as an intent that
 * reduces ProfileResetPasswordScreenState through ResetPasswordState and posts
 * AuthScreenSideEffect values to the view. Both send paths end in sendResetEmail, which clears
 * errors, switches loading on and off around AuthInteractor.resetPassword, and then closes or
 * posts a snackbar effect. Closing goes through ProfileTabNavigation in inner mode and through
 * AppNavigator otherwise. Dependencies builds the view model from the screen's default arguments
 * and resolves its providers only then.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import javax.inject.Provider
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Sends the password reset email to the address entered. After it is sent the screen closes, and
 * when the screen was opened with logoutOnSuccess the user is logged out first.
 */
internal class ProfileResetPasswordViewModel(
    private val isInnerMode: Boolean,
    private val logoutOnSuccess: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: ResetPasswordState,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val profileTabNavigation: ProfileTabNavigation,
) : ViewModel(), ContainerHost<ProfileResetPasswordScreenState, AuthScreenSideEffect> {

    /**
     * Starts from the defaults: empty email, reset disabled, no error, not loading.
     */
    override val container: Container<ProfileResetPasswordScreenState, AuthScreenSideEffect> =
        container(ProfileResetPasswordScreenState())

    /**
     * Receives the email field's text. Each change is validated, and the text and the result are
     * passed together to withEmail.
     */
    fun onPasswordChanged(email: String) = intent {
        reduce { stateReducer.withEmail(state, email, authValidatorInteractor.validateEmail(email)) }
    }

    /**
     * An invalid email shows the error instead of sending.
     */
    fun onResetPasswordClick() = intent {
        // Checks state.email, the last value stored through onPasswordChanged, not a fresh read of
        // the field.
        if (!authValidatorInteractor.validateEmail(state.email)) {
            reduce { stateReducer.withError(state) }
        } else {
            sendResetEmail()
        }
    }

    /**
     * Sends straight away with whatever state.email holds; there is no validation step on this
     * path.
     */
    fun onChangePasswordClick() = intent {
        sendResetEmail()
    }

    fun onBackClick() = closeScreen()

    /**
     * Declared on SimpleSyntax so it can reduce state and post effects inside the caller's intent.
     */
    private suspend fun SimpleSyntax<ProfileResetPasswordScreenState, AuthScreenSideEffect>.sendResetEmail() {
        postSideEffect(AuthScreenSideEffect.ClearErrorsEffect)
        reduce { stateReducer.withLoading(state, true) }
        // The intent suspends here until resetPassword returns a result.
        val result = authInteractor.resetPassword(state.email)
        // Loading is switched off before branching, so it ends on success and on failure alike.
        reduce { stateReducer.withLoading(state, false) }
        when (result) {
            is OperationResult.Success -> {
                if (logoutOnSuccess) {
                    // closeScreen runs only after logout returns.
                    authInteractor.logout()
                }
                closeScreen()
            }

            is OperationResult.Failure -> postSideEffect(AuthScreenSideEffect.ShowErrorSnackbarEffect)
        }
    }

    private fun closeScreen() {
        // Inner mode closes through the profile tab navigation; otherwise the app navigator closes
        // the screen.
        if (isInnerMode) {
            profileTabNavigation.closeTab()
        } else {
            appNavigator.closeScreen()
        }
    }

    /**
     * Creates the view model with the screen's arguments; each dependency is read only then.
     */
    class Dependencies(
        private val authInteractor: Provider<AuthInteractor>,
        private val authValidatorInteractor: Provider<AuthValidatorInteractor>,
        private val stateReducer: Provider<ResetPasswordState>,
        private val analyticsInteractor: Provider<AnalyticsInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val profileTabNavigation: Provider<ProfileTabNavigation>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Any other view model class makes require throw IllegalArgumentException.
            require(modelClass == ProfileResetPasswordViewModel::class.java)
            // A missing arguments bundle, or a missing key, leaves both flags false, since
            // Bundle.getBoolean returns false for an absent key. Every provider is resolved here,
            // once per created view model.
            return ProfileResetPasswordViewModel(
                isInnerMode = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_inner_mode") ?: false,
                logoutOnSuccess = extras[DEFAULT_ARGS_KEY]?.getBoolean("arg_logout_on_success") ?: false,
                authInteractor = authInteractor.get(),
                authValidatorInteractor = authValidatorInteractor.get(),
                stateReducer = stateReducer.get(),
                analyticsInteractor = analyticsInteractor.get(),
                appNavigator = appNavigator.get(),
                profileTabNavigation = profileTabNavigation.get(),
            ) as T
        }
    }
}
