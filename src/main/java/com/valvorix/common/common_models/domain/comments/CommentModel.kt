package com.valvorix.common.common_models.domain.comments

data class CommentModel(
    val id: String,
    val text: String,
    val isMine: Boolean,
    val userId: String,
    val createdAt: Unit?,
    val context: String,
    val userRoles: List<Unit>,
    val avatarUrl: String,
    val userName: String,
    val isPremium: Boolean,
)
