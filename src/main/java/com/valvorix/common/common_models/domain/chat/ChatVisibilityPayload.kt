/*
 * Says whether the chat with this id is visible; it compares by both fields.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatVisibilityPayload(
    val chatId: String,
    val isVisible: Boolean,
)
