package com.valvorix.common.common_models.domain.comments

data class CommentsThread(
    val comments: List<Unit>,
    val stats: CommentsStats? = null,
)
