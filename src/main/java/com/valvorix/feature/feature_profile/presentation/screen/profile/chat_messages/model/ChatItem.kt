/*
 * Holds the chat a profile message was posted in: its id, title and optional kind.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.model

data class ChatItem(
    val title: String,
    val id: String,
    val type: ProfileChatMessagesType?,
) {
    override fun toString(): String =
        "ProfileChatMessageChatUIModel(title=$title, id=$id, type=$type)"
}
