/*
 * Returns poll content for a poll and context id as an OperationResult, in Kotlin suspend form,
 * and takes no user id.
 */
package com.valvorix.poll.domain;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.core.core_network.models.PollContentResponse;

import kotlin.coroutines.Continuation;

public interface PollResultUseCase {
    Object getPollAsContentById(String pollId, String contextId, Continuation<? super OperationResult<PollContentResponse>> continuation);
}
