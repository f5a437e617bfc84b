package com.valvorix.core.core_auth.presentation.screen.sign_up

data class ProfileSignUpScreenState(
    val email: String = "",
    val password: String = "",
    val passwordRepeat: String = "",
    val isValid: Boolean = false,
    val isLoading: Boolean = false,
) {
    /** Sign-up is offered once the whole form is valid. */
    val isSignUpEnabled: Boolean
        get() = isValid
}
