package com.valvorix.core.core_network.models.chats

/**
 * Which messages of a chat to load: around lastVisibleMessageId when it is set, otherwise the
 * latest page.
 */
data class GetChatMessagesIntent(
    val chatId: String,
    val lastVisibleMessageId: String? = null,
)
