/*
 * Forwards read marks to DiscussionsRepository and returns its OperationResult unchanged.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions.impl

import com.valvorix.feature.feature_profile.domain.interactor.discussions.CommentReadInteractor
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository

/**
 * Holds no state, so each call is independent.
 */
internal class CommentReadInteractorImpl(
    private val discussionsRepository: DiscussionsRepository,
) : CommentReadInteractor {
    /**
     * Marks the thread read up to this comment.
     */
    override suspend fun commentRead(threadId: String, commentId: Long) =
        discussionsRepository.markCommentRead(threadId = threadId, commentId = commentId)

    /**
     * Marks the whole thread read, with no comment id.
     */
    override suspend fun commentParentRead(threadId: String) =
        discussionsRepository.markDiscussionRead(threadId)
}
