/*
 * The draft is read, replaced and checked through plain synchronous calls, so callers never
 * suspend for it; only sendComment suspends, taking the content and an optional comment to reply
 * to.
 */
package com.example.feature_comments_api.domain.interactor.action

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment

/**
 * Holds the draft of the comment input and sends it.
 */
interface SendCommentInteractor {
    fun getCommentText(): String

    fun updateCommentText(newInput: String)

    fun hasCommentText(): Boolean

    suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: Comment?,
    ): OperationResult<Comment>
}
