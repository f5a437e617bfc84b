package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.vote.VoteRating

/**
 * A reply shown under its parent comment; parent reads parentComment.
 */
data class CommentResponseModel(
    override val id: String,
    val parentComment: CommentItem,
    val voteRating: VoteRating,
    val loading: Boolean = false,
    val editing: Boolean = false,
    val isSelected: Boolean = false,
    val isDeleted: Boolean = false,
) : FeedItem(id) {
    val parent: CommentItem get() = parentComment
}
