package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The "show replies" row under a comment.
 */
data class CommentRepliesButton(
    override val id: String = "",
    val count: Int = 0,
    val parentCommentId: String = id,
    val isVisible: Boolean = true,
) : FeedItem(id)
