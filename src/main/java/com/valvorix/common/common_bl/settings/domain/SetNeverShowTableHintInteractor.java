/*
 * A suspending call that takes no value, only the coroutine Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SetNeverShowTableHintInteractor {
    Object execute(Continuation continuation);
}
