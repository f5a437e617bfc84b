package com.valvorix.features.content.feature_content_poll.domain.interactor.poll;

import kotlinx.coroutines.flow.c;

public interface PollInteractor {
    /**
     * Both ids are Strings, so swapping them compiles without error.
     */
    c loadPoll(String contentId, String pollId);
}
