/*
 * A suspending no-argument read of push settings, resumed through the Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface GetPushSettingsInteractor {
    Object execute(Continuation continuation);
}
