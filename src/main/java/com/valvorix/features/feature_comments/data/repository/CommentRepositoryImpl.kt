/*
 * Sends, edits and deletes comments through the comment network source. sendComment and sendReply
 * return the network source's result as it comes, while deleteComment and editComment run the call
 * inside resultHandler.catchingResult, which produces their OperationResult. sendReply turns an
 * empty parentId into a null parent, so the reply is posted like sendComment with no comment to
 * reply to. A non-empty id becomes a placeholder CommentItem carrying only that id.
 */
package com.valvorix.features.feature_comments.data.repository

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.features.feature_comments.domain.repository.CommentRepository

/**
 * Holds no state of its own, so one instance can serve any number of calls.
 */
internal class CommentRepositoryImpl(
    private val commentNetworkSource: CommentNetworkSource,
    private val resultHandler: ResultCatcher,
) : CommentRepository {

    /**
     * Without a comment to reply to, the comment goes under the content itself.
     */
    override suspend fun sendComment(
        contentId: String,
        contentType: ContentType,
        commentToReply: Comment?,
        text: String,
    ): OperationResult<Comment> =
        commentNetworkSource.replyComment(contentId, contentType, commentToReply, text)

    /**
     * The network source takes the parent as a comment, of which only the id is known here.
     */
    override suspend fun sendReply(
        contentId: String,
        parentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Comment> =
        commentNetworkSource.replyComment(contentId, contentType, parentOf(parentId), text)

    /**
     * The result carries Unit, so nothing the network call returns reaches the caller.
     */
    override suspend fun deleteComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
    ): OperationResult<Unit> = resultHandler.catchingResult {
        commentNetworkSource.deleteComment(contentId, commentId, contentType)
    }

    override suspend fun editComment(
        contentId: String,
        commentId: String,
        contentType: ContentType,
        text: String,
    ): OperationResult<Unit> = resultHandler.catchingResult {
        // Arguments keep the same order as in deleteComment, with the new text last.
        commentNetworkSource.editComment(contentId, commentId, contentType, text)
    }

    /**
     * The network source reads only the parent's id.
     */
    private fun parentOf(parentId: String): Comment? =
        parentId.takeIf { it.isNotEmpty() }?.let { id ->
            CommentItem(id = id, userId = "", isDeleted = false, isNegativeRating = false)
        }
}
