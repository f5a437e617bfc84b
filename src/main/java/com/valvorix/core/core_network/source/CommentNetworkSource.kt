/*
 * Declares the write calls on comments, each addressed by objectId and ContentType: add, reply,
 * edit and delete. Only add and reply return an OperationResult with the new comment.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.Comment as CommentWithReplies

interface CommentNetworkSource {
    suspend fun deleteComment(objectId: String, commentId: String, type: ContentType)

    suspend fun editComment(objectId: String, commentId: String, type: ContentType, text: String )

    /**
     * CommentWithReplies is Comment imported under a second name, so a reply comes back as the
     * same class as parentComment.
     */
    suspend fun replyComment(objectId: String, type: ContentType, parentComment: Comment?, text: String ): OperationResult<CommentWithReplies>

    suspend fun addComment(objectId: String, type: ContentType, text: String ): OperationResult<CommentItem>
}
