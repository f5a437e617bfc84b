package com.valvorix.common.common_models.domain.comments

data class CommentsResult(
    val error: Unit?,
    val hasMore: Boolean,
    val comments: List<Unit>,
    val total: Int,
    val items: List<Unit>,
    val id: String,
    val cursor: Unit?,
    val nextCursor: Unit?,
)
