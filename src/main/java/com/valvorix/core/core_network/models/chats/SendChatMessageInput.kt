package com.valvorix.core.core_network.models.chats

/**
 * A message to post to a chat room, optionally as a reply to another message.
 */
data class SendChatMessageInput(
    val chatId: String,
    val text: String,
    val replyForMessageId: String? = null,
)
