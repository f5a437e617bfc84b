package com.valvorix.common.common_models.domain.comments

data class CommentList(
    val comments: List<Unit>,
    val commentReplies: Map<String, List<Comment>>,
    val repliesPageInfo: Map<String, CommentPageInfo>,
    val hasNextPage: Boolean,
    val commentsCursor: String,
)
