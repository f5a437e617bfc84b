/*
 * Takes a PollVoteRequest and yields a PollModel inside an OperationResult, in Kotlin suspend form
 * with a Continuation.
 */
package com.valvorix.poll.domain;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.poll.PollModel;
import com.valvorix.common.common_models.domain.poll.PollVoteRequest;

import kotlin.coroutines.Continuation;

public interface VotePollUseCase {
    Object vote(PollVoteRequest pollVoteRequest, Continuation<? super OperationResult<PollModel>> continuation);
}
