package com.valvorix.common.common_models.domain.chat

data class ChatUser(
    val lastReadMessageId: String,
    val removed: Boolean,
    val user: Unit?,
    val role: Unit?,
)
