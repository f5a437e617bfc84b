package com.valvorix.poll.domain;

import kotlin.coroutines.Continuation;

public interface PollResultUseCase {
    /**
     * Suspend-style: the results arrive as the return value or through the continuation.
     */
    Object fetchPollResults(String pollId, String contextId, Continuation continuation);
}
