package com.valvorix.core.core_auth.presentation.screen.email_verification.state

import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_auth.R
import java.util.Locale

/**
 * State changes of the email verification screen.
 */
class EmailVerificationState(
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,
) {

    fun withLoading(state: EmailVerificationScreenState, isLoading: Boolean): EmailVerificationScreenState =
        state.copy(isLoading = isLoading, isError = false)

    fun withError(state: EmailVerificationScreenState): EmailVerificationScreenState =
        state.copy(isLoading = false, isError = true)

    /**
     * Shows the time left until the link can be sent again, as minutes and seconds; 0 or less
     * ends the wait.
     */
    fun withResendTimer(state: EmailVerificationScreenState, millisLeft: Long): EmailVerificationScreenState =
        state.copy(
            resendTimerText = if (millisLeft > 0) {
                resourceManager.getString(
                    R.string.auth_email_verification_resend_in,
                    dateFormat.format(millisLeft, TIMER_PATTERN, Locale.getDefault()),
                )
            } else {
                null
            },
        )

    private companion object {
        const val TIMER_PATTERN = "mm:ss"
    }
}
