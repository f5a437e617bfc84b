/*
 * One suspending signIn call that yields the Google ID token, answered through the Continuation
 * or the returned Object.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

import com.valvorix.common.common_models.domain.OperationResult;

import kotlin.coroutines.Continuation;

public interface GoogleSignInInteractor {
    Object signIn(
            Continuation<? super OperationResult<String>> continuation);
}
