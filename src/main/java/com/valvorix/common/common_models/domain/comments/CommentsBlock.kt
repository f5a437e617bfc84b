package com.valvorix.common.common_models.domain.comments

/**
 * A block of a comments list.
 */
sealed class CommentsBlock {
    data class Comment(val comment: CommentItem) : CommentsBlock()
}
