package com.valvorix.common.common_models.domain.comments

import com.valvorix.common.common_models.domain.user.UserRole

/**
 * A chat or comment message of a user.
 */
data class CommentModel(
    val id: String,
    val text: String,
    val isMine: Boolean,
    val userId: String,
    val createdAt: Long,
    val context: String,
    val userRoles: List<UserRole>,
    val avatarUrl: String,
    val userName: String,
    val isPremium: Boolean,
)
