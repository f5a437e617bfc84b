package com.valvorix.common.common_models.domain.comments

data class CommentRepliesState(
    val hasMoreReplies: Boolean,
    val cursorValue: String,
    val cursor: Unit?,
    val nextCursor: Unit?,
    val repliesCount: Int,
    val isVisible: Boolean,
)
