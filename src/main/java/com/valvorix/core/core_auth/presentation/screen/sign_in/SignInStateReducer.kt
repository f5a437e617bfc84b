/*
 * Builds each next ProfileSignInScreenState as a changed copy of the given one, leaving the input
 * state as it was.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_in

import javax.inject.Inject

class SignInStateReducer @Inject constructor() {

    /**
     * Only isLoading changes; an existing isError stays set.
     */
    fun withLoading(
        state: ProfileSignInScreenState
    ): ProfileSignInScreenState {
        return state.copy(
            isLoading = true
        )
    }

    /**
     * Ends loading and sets the error flag in one copy.
     */
    fun withError(
        state: ProfileSignInScreenState
    ): ProfileSignInScreenState {
        return state.copy(
            isLoading = false,
            isError = true
        )
    }

    /**
     * The caller decides isButtonEnabled, and this method only stores it with the email.
     * withPassword does the same with the password.
     */
    fun withEmail(
        state: ProfileSignInScreenState,
        email: String,
        isButtonEnabled: Boolean,
    ): ProfileSignInScreenState {
        return state.copy(
            email = email,
            isButtonEnabled = isButtonEnabled
        )
    }

    fun withPassword(
        state: ProfileSignInScreenState,
        password: String,
        isButtonEnabled: Boolean,
    ): ProfileSignInScreenState {
        return state.copy(
            password = password,
            isButtonEnabled = isButtonEnabled
        )
    }
}
