/*
 * Declares the write operations on single comments, each wrapped in OperationResult. Sending a
 * comment or a reply yields a Comment, and deleting or editing yields Unit.
 * CommentActionInteractorImpl forwards its delete and edit calls here.
 */
package com.valvorix.features.feature_comments.domain.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment

interface CommentRepository {
    suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: Comment?,
        text: String,
    ): OperationResult<Comment>

    suspend fun sendReply(
        contentId: String,
        parentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Comment>

    suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit>

    suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Unit>
}
