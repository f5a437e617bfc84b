/*
 * Google Credential Manager: sign in for a Google ID token, and clear the stored credential
 * state. Both are suspending and complete through the passed Continuation.
 */
package com.valvorix.core.core_auth.domain.repository;

import com.valvorix.common.common_models.domain.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GoogleAuthRepository {
    Object signIn(
            Continuation<? super OperationResult<String>> continuation);

    Object signOut(
            Continuation<? super OperationResult<Unit>> continuation);
}
