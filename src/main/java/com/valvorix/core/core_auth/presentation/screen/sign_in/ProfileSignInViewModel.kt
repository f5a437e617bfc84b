/*
 * Runs a sign-in screen on Orbit MVI. Field edits rebuild state through SignInStateReducer and
 * recompute whether the button is enabled. Both sign-in paths, email/password and Google, put the
 * screen into loading, call AuthInteractor and pass the result to one shared handler. Where each
 * step navigates depends on isInnerNavigation: when true it uses ProfileTabNavigation, otherwise
 * AppNavigator, with the deep-link and sign-up flags passed along.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor
import com.valvorix.core.core_auth.domain.interactor.validator.AuthValidatorInteractor
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.presentation.screen.AuthScreenSideEffect
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

internal class ProfileSignInViewModel(
    private val isSignUpFlow: Boolean,
    private val isInnerNavigation: Boolean,
    private val isFromDeepLink: Boolean,
    private val isSecondaryAuth: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: SignInStateReducer,
    private val profileTabNavigation: ProfileTabNavigation,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val googleSignInInteractor: GoogleSignInInteractor,
) : ViewModel(), ContainerHost<ProfileSignInScreenState, AuthScreenSideEffect> {

    /**
     * The container starts from a default ProfileSignInScreenState and has an empty creation
     * block, so creating the view model loads nothing.
     */
    override val container = viewModelContainer(ProfileSignInScreenState()) { }

    fun emailChanged(email: String) = intent {
        reduce {
            // Validation combines the new email with the password already in state, so the button
            // reflects both fields after every keystroke. The password handler below mirrors this.
            stateReducer.withEmail(
                state = state,
                email = email,
                isButtonEnabled = authValidatorInteractor.validate(email, state.password)
            )
        }
    }

    fun passwordChanged(password: String) = intent {
        reduce {
            stateReducer.withPassword(
                state = state,
                password = password,
                isButtonEnabled = authValidatorInteractor.validate(state.email, password)
            )
        }
    }

    /**
     * This is not wrapped in intent, so navigation runs directly on the caller's thread.
     */
    fun onBackClicked() = when {
        isInnerNavigation -> profileTabNavigation.closeTab()
        else -> appNavigator.navigateToProfile(false, isFromDeepLink = isFromDeepLink)
    }

    /** The reset screen opens on the app's stack, with its own back button. */
    fun onForgotPasswordClicked() = appNavigator.showResetPasswordScreen(navToSuccess = false, navToSocial = false)

    fun goToSignUp() = intent {
        if (isInnerNavigation) {
            profileTabNavigation.openSignUp(isSignUpFlow)
        } else {
            // Outside inner navigation, sign-up opens as the main tab with isSignInFlow false, and
            // the screen's own sign-up and deep-link flags are forwarded.
            appNavigator.openSignUp(
                isMainTab = true,
                isSignInFlow = false,
                isSignUpFlow = isSignUpFlow,
                isFromDeepLink = isFromDeepLink
            )
        }
    }

    fun googleSignIn() = intent {
        googleSignInInteractor.signIn()
            .onSuccessSuspend { tokenId ->
                reduce { stateReducer.withLoading(state) }
                authInteractor.googleAuth(tokenId)
                    .processSignInResult(this, AuthProvider.GOOGLE)
            }
            .onErrorSuspend { postSideEffect(AuthScreenSideEffect.AuthErrorEffect) }
    }

    fun onCloseClicked() = appNavigator.closeScreen()

    fun signScreenShown() = intent {
        analyticsInteractor.logSignScreenShown()
    }

    fun startAuthBuLoginPass() = intent {
        // Loading is set and earlier field errors are cleared before the request starts.
        reduce { stateReducer.withLoading(state) }
        postSideEffect(AuthScreenSideEffect.ClearErrorsEffect)
        // Credentials are read from state at the moment this intent runs.
        authInteractor.signInByLoginPass(state.email, state.password)
            .processSignInResult(this, AuthProvider.EMAIL)
    }

    /** Logs the sign-in outcome, then navigates on success or unverified email, or shows the error state. */
    private suspend fun OperationResult<*>.processSignInResult(
        syntax: SimpleSyntax<ProfileSignInScreenState, AuthScreenSideEffect>,
        provider: AuthProvider,
    ) {
        // The handler receives the intent's SimpleSyntax so it can read state and reduce from
        // outside the intent block.
        when (this) {
            is OperationResult.Success -> {
                analyticsInteractor.logSignInSuccess(provider, isFromDeepLink, isSecondaryAuth)
                // In inner navigation a successful sign-in closes nothing here.
                if (!isInnerNavigation) {
                    appNavigator.closeScreen()
                }
            }

            is OperationResult.Failure -> {
                // An unverified email is not logged as an error. This branch navigates to
                // verification with the current email and does not reduce state, so the loading
                // state set earlier remains.
                if (error is EmailNotVerifiedException) {
                    when {
                        isInnerNavigation -> profileTabNavigation.openEmailVerification(syntax.state.email, isSignUpFlow)
                        else -> appNavigator.openEmailVerification(false, syntax.state.email, isSignUpFlow, isFromDeepLink)
                    }
                } else {
                    analyticsInteractor.logSignInError(provider, error, isFromDeepLink, isSecondaryAuth)
                    // Only this branch replaces loading with the error state.
                    syntax.reduce { stateReducer.withError(syntax.state) }
                }
            }
        }
    }
}
