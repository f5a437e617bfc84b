package com.valvorix.features.content.feature_content_poll.domain.interactor.poll;

import com.valvorix.features.content.feature_content_core.domain.model.ContentData;

import kotlinx.coroutines.flow.Flow;

public interface PollInteractor {
    /**
     * Loads the poll with its first comments, filtered by superTagFilter.
     */
    Flow<ContentData> reloadData(String pollId, String superTagFilter);
}
