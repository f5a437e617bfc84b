/*
 * Both operations suspend and address a comment by content id, comment id and content type;
 * editing also takes the new text, and each returns OperationResult<Unit>.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Deletes and edits the current user's comments.
 */
interface CommentActionInteractor {
    suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit>

    suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        commentText: String,
    ): OperationResult<Unit>
}
