/*
 * Fulfils the comment-actions interface by forwarding delete and edit to CommentRepository with
 * the same arguments and returning its OperationResult unchanged. It adds no checks, threading or
 * state.
 */
package com.valvorix.features.feature_comments.domain.interactor.action

import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

internal class CommentActionInteractorImpl(
    private val commentRepository: CommentRepository,
) : CommentActionInteractor {

    override suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit> = commentRepository.deleteComment(contentId, commentId, contentType)

    /**
     * The text reaches the repository's text parameter unchanged, so an empty string is passed on
     * as it is.
     */
    override suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        commentText: String,
    ): OperationResult<Unit> = commentRepository.editComment(contentId, commentId, contentType, commentText)
}
