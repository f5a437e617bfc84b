package com.valvorix.common.common_models.domain.user

enum class UserRole {
    USER, MODERATOR_COMMENT, MODERATOR_BLOG, MODERATOR_CHAT;

    companion object {
        /** The roles named in names; a name that is no role is skipped. */
        fun fromNames(names: Set<String>): Set<UserRole> =
            names.mapNotNull { name -> entries.find { it.name == name } }.toSet()
    }
}
