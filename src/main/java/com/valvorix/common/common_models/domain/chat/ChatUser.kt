package com.valvorix.common.common_models.domain.chat

import com.valvorix.common.common_models.domain.user.UserInfo

/**
 * A member of a chat room: the user, his role and the last message he read.
 */
data class ChatUser(
    val lastReadMessageId: String?,
    val removed: Boolean?,
    val user: UserInfo?,
    val role: String?,
)
