package com.valvorix.common.common_models.domain.comments

data class CommentInfo(
    val id: String,
    val text: String,
    val title: String,
    val description: String,
    val type: Unit?,
    val author: String,
    val vote: String,
    val url: String?,
)
