/*
 * Suspending contract for email and password account actions. Each method takes a coroutine
 * Continuation and returns Object, so a caller gets either the suspension marker or the final
 * result. Session refresh, sign-out and the verification email need nothing beyond the
 * continuation.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

import kotlin.coroutines.Continuation;

public interface AuthInteractor {
    Object changePassword(
            String oldPassword,
            String newPassword,
            Continuation continuation);

    Object refreshSession(
            Continuation continuation);

    Object resetPassword(
            String email,
            Continuation continuation);

    Object sendVerificationEmail(
            Continuation continuation);

    Object signInWithEmail(
            String email,
            Continuation continuation);

    Object signOut(
            Continuation continuation);

    Object signUpWithEmail(
            String email,
            Continuation continuation);

    Object updateEmail(
            String email,
            String password,
            Continuation continuation);
}
