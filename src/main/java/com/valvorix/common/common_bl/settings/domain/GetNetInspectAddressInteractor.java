/*
 * A suspending no-argument lookup, with the address result returned as an Object.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface GetNetInspectAddressInteractor {
    Object execute(Continuation continuation);
}
