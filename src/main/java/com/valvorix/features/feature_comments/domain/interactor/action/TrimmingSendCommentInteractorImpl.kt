/*
 * Sends a reply to a parent comment through the repository, passing ids and content type through
 * unchanged.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

internal class TrimmingSendCommentInteractorImpl(
    private val commentRepository: CommentRepository,
) : CommentActionHandler {

    /**
     * Only the text is trimmed: "  hi " is sent as "hi", and all-whitespace text becomes empty and
     * still reaches sendReply.
     */
    override suspend fun handle(
        contentId: String,
        parentId: String,
        contentType: ContentType,
        text: String,
    ) = commentRepository.sendReply(contentId, parentId, contentType, text.trim())
}
