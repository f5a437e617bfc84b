/*
 * Poll data access in Kotlin suspend form. loadPollResults returns content for a poll by poll,
 * context and user id, and votePoll takes a vote request; each result is wrapped in an
 * OperationResult.
 */
package com.valvorix.poll.domain;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.poll.PollModel;
import com.valvorix.common.common_models.domain.poll.PollVoteRequest;
import com.valvorix.core.core_network.models.PollContentResponse;

import kotlin.coroutines.Continuation;

public interface PollRepository {
    Object loadPollResults(String pollId, String contextId, String userId, Continuation<? super OperationResult<PollContentResponse>> continuation);

    Object votePoll(PollVoteRequest pollVoteRequest, Continuation<? super OperationResult<PollModel>> continuation);
}
