/*
 * Runs a sign-up screen on Orbit MVI. Each field edit re-validates all three inputs and passes the
 * result to a state reducer. Email/password sign-up and Google sign-up both set a loading state,
 * call the auth interactor and send the outcome to one shared handler. That handler logs analytics
 * and navigates, or resets state and posts an error side effect. Three flags fixed at construction
 * choose between profile-tab and app-level navigation, and they are also passed to the analytics
 * and navigation calls.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuthUserCollisionException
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
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileSignUpViewModel(
    private val isFromStartScreen: Boolean,
    private val isProfileTab: Boolean,
    private val isFromDeepLink: Boolean,
    private val authInteractor: AuthInteractor,
    private val authValidatorInteractor: AuthValidatorInteractor,
    private val stateReducer: ProfileSignUpStateReducer,
    private val profileTabNavigation: ProfileTabNavigation,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appNavigator: AppNavigator,
    private val googleSignInInteractor: GoogleSignInInteractor,
) : ViewModel(), ContainerHost<ProfileSignUpScreenState, AuthScreenSideEffect> {
    /**
     * Starts from a default state, and onCreate does nothing, so no work happens until the screen
     * calls one of the methods below.
     */
    override val container: Container<ProfileSignUpScreenState, AuthScreenSideEffect> = container(
        initialState = ProfileSignUpScreenState(),
        onCreate = { }
    )

    fun signScreenShown() {
        intent {
            analyticsInteractor.logSignScreenShown()
        }
    }

    fun onBackClick() {
        appNavigator.navigateBack()
    }

    fun emailChanged(email: String) {
        intent {
            reduce {
                // Inside reduce, state still holds the old email, so the new value is passed in
                // directly alongside the stored password and repeat; using state.email here would
                // validate the previous input.
                val validationErrors =
                    authValidatorInteractor.validate(email, state.password, state.passwordRepeat)
                stateReducer.reduceEmail(
                    state = state,
                    email = email,
                    isValid = validationErrors,
                )
            }
        }
    }

    fun passwordChanged(password: String) {
        intent {
            reduce {
                val validationErrors =
                    authValidatorInteractor.validate(state.email, password, state.passwordRepeat)
                stateReducer.reducePassword(
                    state = state,
                    password = password,
                    isValid = validationErrors,
                )
            }
        }
    }

    fun passwordRepeatChanged(passwordRepeat: String) {
        intent {
            reduce {
                val validationErrors =
                    authValidatorInteractor.validate(state.email, state.password, passwordRepeat)
                stateReducer.reducePasswordRepeat(
                    state = state,
                    passwordRepeat = passwordRepeat,
                    isValid = validationErrors,
                )
            }
        }
    }

    fun startAuthByLoginPass() {
        intent {
            // Posted before the loading reduce so that errors from an earlier attempt are cleared
            // first.
            postSideEffect(AuthScreenSideEffect.ClearErrorsEffect)
            reduce {
                stateReducer.reduceLoading(state)
            }
            // Email and password are read from state as it stands after the loading reduce.
            val result = authInteractor.signUpByLoginPass(state.email, state.password)
            handleAuthResult(result = result, syntax = this, provider = AuthProvider.EMAIL)
        }
    }

    fun googleSignIn() {
        intent {
            // Loading is only set once a token is obtained, so a failed token request just posts
            // AuthErrorEffect and leaves state untouched.
            val tokenResult = googleSignInInteractor.signIn()
            tokenResult.onSuccessSuspend { token ->
                reduce {
                    stateReducer.reduceLoading(state)
                }
                val result = authInteractor.googleAuth(token)
                // Passes the enclosing intent's syntax so the handler reduces state and posts
                // effects within this same intent.
                handleAuthResult(result = result, syntax = this@intent, provider = AuthProvider.GOOGLE)
            }.onErrorSuspend {
                postSideEffect(AuthScreenSideEffect.AuthErrorEffect)
            }
        }
    }

    fun openNextScreen() {
        // Inside the profile tab, the profile is opened in that tab; otherwise the app navigator
        // opens the next screen with the start-screen and deep-link flags.
        if (isProfileTab) {
            profileTabNavigation.openProfile(isFromStartScreen)
        } else {
            appNavigator.openScreen(true, false, isFromStartScreen, isFromDeepLink)
        }
    }

    fun openLoginScreen() {
        appNavigator.openLogin(isFromDeepLink)
    }

    private suspend fun handleAuthResult(
        result: OperationResult<*>,
        syntax: SimpleSyntax<ProfileSignUpScreenState, AuthScreenSideEffect>,
        provider: AuthProvider,
    ) {
        // Branch order matters: the unverified-email case must come before the general Failure
        // case, or an unverified account would be logged as an error and shown AuthErrorEffect
        // instead of being sent to verification.
        when {
            result is OperationResult.Success<*> -> {
                analyticsInteractor.logSignInSuccess(provider, isFromDeepLink, false)
                // In the profile tab, success causes no navigation here.
                if (!isProfileTab) appNavigator.navigateBack()
            }
            // This branch neither logs analytics nor resets the loading state; it only navigates
            // to verification with the email held in state.
            result is OperationResult.Failure && result.exception is EmailNotVerifiedException -> {
                if (isProfileTab) {
                    profileTabNavigation.openEmailVerification(
                        email = syntax.state.email,
                        isFromStartScreen = isFromStartScreen,
                    )
                } else {
                    appNavigator.openEmailVerification(
                        isFromLogin = false,
                        email = syntax.state.email,
                        isFromStartScreen = isFromStartScreen,
                        isFromDeepLink = isFromDeepLink,
                    )
                }
            }
            result is OperationResult.Failure -> {
                analyticsInteractor.logSignInError(provider, result.exception, isFromDeepLink, false)
                syntax.reduce {
                    stateReducer.reduceReset(syntax.state)
                }
                // FirebaseAuthUserCollisionException, such as an email already registered, gets
                // its own effect; every other failure maps to the generic AuthErrorEffect.
                val effect = when (result.exception) {
                    is FirebaseAuthUserCollisionException -> AuthScreenSideEffect.UserCollisionEffect
                    else -> AuthScreenSideEffect.AuthErrorEffect
                }
                syntax.postSideEffect(effect)
            }
        }
    }
}
