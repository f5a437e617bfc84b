/*
 * Immutable form state of the sign-in screen; every field has a default, so an empty instance is
 * valid.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

data class ProfileSignInScreenState(
    val email: String = "",
    val password: String = "",
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
