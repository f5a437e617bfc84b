/*
 * Declares a single suspend-style execute call that takes nothing but its Continuation and returns
 * its value as Object.
 */
package com.valvorix.common.common_main.domain.interactor;

import kotlin.coroutines.Continuation;

public interface GetLatestUpdateAttemptAppVersionInteractor {
    Object execute(Continuation continuation);
}
