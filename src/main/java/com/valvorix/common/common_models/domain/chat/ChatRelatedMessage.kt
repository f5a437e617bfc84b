package com.valvorix.common.common_models.domain.chat

/**
 * The message a chat message replies to.
 */
data class ChatRelatedMessage(
    val id: String,
    val text: String,
    val author: ChatAuthor?,
)
