/*
 * A suspending call that takes one boolean and the Continuation, with the result returned as an
 * Object.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface GetSuspendedHintInteractor {
    Object execute(boolean value, Continuation continuation);
}
