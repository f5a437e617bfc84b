/*
 * A suspending call that receives a raw, untyped List of headers.
 */
package com.valvorix.common.common_bl.settings.domain;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface SaveCustomHeadersInteractor {
    Object execute(List headers, Continuation continuation);
}
