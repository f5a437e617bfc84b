/*
 * A suspending call that hands a String address along with the coroutine Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SetNetInspectAddressInteractor {
    Object execute(String address, Continuation continuation);
}
