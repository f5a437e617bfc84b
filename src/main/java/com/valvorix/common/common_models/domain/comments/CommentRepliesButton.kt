package com.valvorix.common.common_models.domain.comments

data class CommentRepliesButton(
    val id: String = "",
    val count: Int = 0,
    val parentCommentId: String = "",
    val isVisible: Boolean = false,
)
