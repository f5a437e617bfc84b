package com.valvorix.core.core_auth.presentation.screen.reset_password

/**
 * State changes of the reset password screen.
 */
class ResetPasswordState {

    /**
     * A new email hides an earlier error; the button follows the validity of the email.
     */
    fun withEmail(
        state: ProfileResetPasswordScreenState,
        email: String,
        isValid: Boolean,
    ): ProfileResetPasswordScreenState = state.copy(
        email = email,
        resetPasswordEnabled = isValid,
        passwordErrorVisible = false,
    )

    fun withLoading(state: ProfileResetPasswordScreenState, isLoading: Boolean): ProfileResetPasswordScreenState =
        state.copy(isLoading = isLoading)

    fun withError(state: ProfileResetPasswordScreenState): ProfileResetPasswordScreenState =
        state.copy(passwordErrorVisible = true)
}
