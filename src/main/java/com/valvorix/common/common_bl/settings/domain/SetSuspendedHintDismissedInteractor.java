/*
 * A suspending call that passes one boolean flag along with the coroutine Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SetSuspendedHintDismissedInteractor {
    Object execute(boolean value, Continuation continuation);
}
