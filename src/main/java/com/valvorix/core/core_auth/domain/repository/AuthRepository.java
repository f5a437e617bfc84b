/*
 * Data-side contract covering only password change and email sign-in or sign-up, each a suspending
 * call that completes through the passed Continuation.
 */
package com.valvorix.core.core_auth.domain.repository;

import kotlin.coroutines.Continuation;

public interface AuthRepository {
    Object changePassword(
            String oldPassword,
            String newPassword,
            Continuation continuation);

    Object signInWithEmail(
            String email,
            Continuation continuation);

    Object signUpWithEmail(
            String email,
            Continuation continuation);
}
