package com.valvorix.core.core_network.models.chats

import com.valvorix.common.common_models.domain.chat.ChatModel

/**
 * The chat rooms a user takes part in.
 */
data class ChatList(
    val chats: List<ChatModel>,
)
