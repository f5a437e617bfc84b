/*
 * A suspending no-argument read of the review setting through a Continuation.
 */
package com.valvorix.common.common_bl.settings.domain;

import kotlin.coroutines.Continuation;

public interface GetReviewSettingInteractor {
    Object execute(Continuation continuation);
}
