/*
 * Immutable reset password screen state; defaults mean empty email, reset disabled, no error, not
 * loading.
 */
package com.valvorix.core.core_auth.presentation.screen.reset_password

data class ProfileResetPasswordScreenState(
    val email: String = "",
    val resetPasswordEnabled: Boolean = false,
    val passwordErrorVisible: Boolean = false,
    val isLoading: Boolean = false,
)
