/*
 * Suspending read and clear of a session, both completing through the passed Continuation.
 */
package com.valvorix.core.core_auth.domain.repository;

import kotlin.coroutines.Continuation;

public interface GoogleAuthRepository {
    Object clearSession(
            Continuation continuation);

    Object getSession(
            Continuation continuation);
}
