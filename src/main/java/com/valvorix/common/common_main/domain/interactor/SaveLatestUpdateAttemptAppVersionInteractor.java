/*
 * Declares one suspend-style call that stores an int app version, taking the Continuation last and
 * returning Object.
 */
package com.valvorix.common.common_main.domain.interactor;

import kotlin.coroutines.Continuation;

public interface SaveLatestUpdateAttemptAppVersionInteractor {
    Object save(int appVersion, Continuation continuation);
}
