package com.valvorix.core.core_auth.presentation.screen

/**
 * One-off effects of the auth screens.
 */
sealed interface AuthScreenSideEffect {
    /** Sign-in or sign-up failed. */
    data object AuthErrorEffect : AuthScreenSideEffect

    /** A request starts: earlier errors go and the keyboard closes. */
    data object ClearErrorsEffect : AuthScreenSideEffect

    /** A request failed; the snackbar retries it when dismissed. */
    data object ShowErrorSnackbarEffect : AuthScreenSideEffect

    /** The email already has an account. */
    data object UserCollisionEffect : AuthScreenSideEffect
}
