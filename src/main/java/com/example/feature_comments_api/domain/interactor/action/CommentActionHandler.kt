/*
 * Declares a single suspend operation that takes a content id, a parent id, a content type and
 * text, and returns an OperationResult wrapping a Comment.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment

interface CommentActionHandler {
    suspend fun handle(
        contentId: String,
        parentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Comment>
}
