/*
 * One suspending currentUser lookup, answered through the Continuation or the returned Object.
 */
package com.valvorix.core.core_auth.domain.interactor.auth;

import kotlin.coroutines.Continuation;

public interface GoogleAuthTokenInteractor {
    Object currentUser(
            Continuation continuation);
}
