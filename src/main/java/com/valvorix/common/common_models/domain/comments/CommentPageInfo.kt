package com.valvorix.common.common_models.domain.comments

data class CommentPageInfo(
    val cursor: Unit?,
    val total: Int,
    val loaded: Int,
    val hasMore: Boolean,
)
