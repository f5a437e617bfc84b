package com.valvorix.common.common_models.domain.comments

data class CommentReply(
    val id: String,
    val authorName: String,
    val userId: String,
    val authorAvatar: String,
    val created: Unit?,
    val lastModified: Long,
    val rating: Int,
)
