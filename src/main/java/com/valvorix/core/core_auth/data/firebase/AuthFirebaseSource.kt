package com.valvorix.core.core_auth.data.firebase

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Email and password accounts in Firebase Authentication. Tokens are the signed-in user's Firebase
 * ID tokens, which the backend exchanges for its own session.
 */
interface AuthFirebaseSource {
    /**
     * Creates the account and returns its ID token; an empty token when no user came back.
     */
    suspend fun signUpWithPassword(login: String, pass: String): OperationResult<String>

    /**
     * Returns the ID token of the signed-in user, or null when Firebase sign-in failed.
     */
    suspend fun signInWithPassword(login: String, pass: String): String?

    suspend fun sendPasswordResetEmail(email: String): OperationResult<Unit>

    /**
     * Sends the verification email to the current Firebase user, if there is one.
     */
    suspend fun sendVerificationEmail(email: String)
}
