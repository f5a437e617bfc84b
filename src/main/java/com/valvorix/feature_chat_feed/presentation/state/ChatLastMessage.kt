package com.valvorix.feature_chat_feed.presentation.state

/**
 * The last message of a chat as its feed row shows it: author, text, relative time and read mark.
 */
data class ChatLastMessage(
    val authorName: String,
    val text: String,
    val time: String,
    val isRead: Boolean,
)
