package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationScreenState
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState
import com.valvorix.core.core_navigation_api.AppNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user confirms the email by the link sent to it. Primary: the email was confirmed, so sign
 * in and return to the main tabs past the sign-in or sign-up screen. Secondary: send the link again, at most once per [RESEND_INTERVAL_MS]. Tertiary: leave.
 */
internal class ProfileEmailVerificationViewModel(
    private val requiredAuth: Boolean,
    private val email: String,
    private val navigator: AppNavigator,
    private val authInteractor: AuthInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val stateReducer: EmailVerificationState,
) : ViewModel(), ContainerHost<EmailVerificationScreenState, Nothing> {

    override val container: Container<EmailVerificationScreenState, Nothing> =
        container(EmailVerificationScreenState())

    private var timerJob: Job? = null

    /**
     * The link was sent when the account was made, so the wait starts when the screen shows.
     */
    fun onViewShown() {
        startResendTimer()
    }

    fun onViewHidden() {
        timerJob?.cancel()
    }

    fun onPrimaryAction() = intent {
        reduce { stateReducer.withLoading(state, true) }
        when (authInteractor.signInAfterUserEmailVerified()) {
            is OperationResult.Success -> {
                reduce { stateReducer.withLoading(state, false) }
                navigator.returnToMainTabs()
            }

            is OperationResult.Failure -> reduce { stateReducer.withError(state) }
        }
    }

    fun onSecondaryAction() = intent {
        if (state.resendTimerText == null) {
            authInteractor.sendVerificationEmail(email)
            startResendTimer()
        }
    }

    /**
     * Leaving a screen that requires auth also drops the unconfirmed session.
     */
    fun onTertiaryAction() = intent {
        if (requiredAuth) {
            authInteractor.logout()
        }
        navigator.closeScreen()
    }

    private fun startResendTimer() {
        timerJob?.cancel()
        timerJob = intent {
            var millisLeft = RESEND_INTERVAL_MS
            while (millisLeft > 0) {
                reduce { stateReducer.withResendTimer(state, millisLeft) }
                delay(TICK_MS)
                millisLeft -= TICK_MS
            }
            reduce { stateReducer.withResendTimer(state, 0) }
        }
    }

    private companion object {
        const val RESEND_INTERVAL_MS = 60_000L
        const val TICK_MS = 1_000L
    }
}
