/*
 * Declares a single suspend-style execute call that takes only a Continuation and returns its
 * outcome as Object.
 */
package com.valvorix.common.common_main.domain.interactor;

import kotlin.coroutines.Continuation;

public interface ClearFirstSessionInteractor {
    Object execute(Continuation continuation);
}
