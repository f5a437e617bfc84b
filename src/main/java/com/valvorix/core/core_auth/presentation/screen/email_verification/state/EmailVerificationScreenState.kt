package com.valvorix.core.core_auth.presentation.screen.email_verification.state

/**
 * resendTimerText is shown while the link cannot be sent again yet; null when it can.
 */
data class EmailVerificationScreenState(
    val isLoading: Boolean = false,
    val resendTimerText: String? = null,
    val isError: Boolean = false,
)
