/*
 * Produces new ProfileSignUpScreenState copies for the sign-up view model. Each field reducer
 * stores the new text along with a single shared isValid flag, so the validity of the most
 * recently edited field replaces whatever was there. Two further reducers switch isLoading on and
 * off.
 */
package com.valvorix.core.core_auth.presentation.screen.sign_up

class ProfileSignUpStateReducer {

    fun reduceEmail(
        state: ProfileSignUpScreenState,
        email: String,
        isValid: Boolean
    ): ProfileSignUpScreenState =
        state.copy(email = email, isValid = isValid)

    fun reducePassword(
        state: ProfileSignUpScreenState,
        password: String,
        isValid: Boolean
    ): ProfileSignUpScreenState =
        state.copy(password = password, isValid = isValid)

    fun reducePasswordRepeat(
        state: ProfileSignUpScreenState,
        passwordRepeat: String,
        isValid: Boolean
    ): ProfileSignUpScreenState =
        state.copy(passwordRepeat = passwordRepeat, isValid = isValid)

    fun reduceLoading(state: ProfileSignUpScreenState): ProfileSignUpScreenState =
        state.copy(isLoading = true)

    /**
     * Only clears isLoading. The field texts and isValid are kept for another attempt.
     */
    fun reduceReset(state: ProfileSignUpScreenState): ProfileSignUpScreenState =
        state.copy(isLoading = false)
}
