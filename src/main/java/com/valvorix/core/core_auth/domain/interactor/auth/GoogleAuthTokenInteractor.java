/*
 * One suspending getCurrentUser lookup, answered through the Continuation or the returned Object.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

import com.valvorix.common.common_models.domain.OperationResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GoogleAuthTokenInteractor {
    Object getCurrentUser(
            Continuation<? super OperationResult<Unit>> continuation);
}
