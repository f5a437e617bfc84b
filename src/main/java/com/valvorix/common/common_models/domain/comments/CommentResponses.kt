package com.valvorix.common.common_models.domain.comments

/**
 * A loaded page of a comment's replies and the paging state after it.
 */
data class CommentResponses(
    val comments: List<Comment>,
    val state: CommentRepliesState,
)
