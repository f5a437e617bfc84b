package com.valvorix.common.common_models.domain.comments

/**
 * A page of comments with the loaded replies and reply paging of each comment, by comment id.
 */
data class CommentList(
    val comments: List<CommentItem>,
    val commentReplies: Map<String, List<Comment>>,
    val repliesPageInfo: Map<String, CommentPageInfo>,
    val hasNextPage: Boolean,
    val commentsCursor: String,
)
