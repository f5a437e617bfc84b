/*
 * The replies of a thread with its stats, which may be null.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsThread(
    val comments: List<CommentReply>,
    val stats: CommentsStats?,
)
