package com.valvorix.common.common_models.domain.user

enum class UserRole {
    USER, MODERATOR_COMMENT, MODERATOR_BLOG, MODERATOR_CHAT;
}
