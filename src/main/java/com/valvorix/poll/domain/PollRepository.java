package com.valvorix.poll.domain;

import com.valvorix.common.common_models.domain.poll.PollVoteRequest;

import kotlin.coroutines.Continuation;

public interface PollRepository {
    /**
     * Unlike the result use case, loading results here also takes a userId.
     */
    Object loadPollResults(String pollId, String contextId, String userId, Continuation continuation);

    Object votePoll(PollVoteRequest pollVoteRequest, Continuation continuation);
}
