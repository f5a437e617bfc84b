/*
 * A single suspending execute call that takes only a coroutine Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface SettingsRemoteInput {
    Object execute(Continuation continuation);
}
