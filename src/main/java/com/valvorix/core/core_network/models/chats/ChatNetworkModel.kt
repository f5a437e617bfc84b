package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatMessageModel

/**
 * One load of a chat's messages, as the chat screen receives it.
 */
data class ChatNetworkModel(
    val messages: List<ChatMessageModel>,
)
