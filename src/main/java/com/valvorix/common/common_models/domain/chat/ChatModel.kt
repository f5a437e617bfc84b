/*
 * Summarizes one chat for listing: pin state, last and first unread message, unread count, logos
 * and top active users.
 */
package com.valvorix.common.common_models.domain.chat

data class ChatModel(
    val id: String,
    val pinned: Boolean,
    val name: String,
    val lastMessage: ChatMessageModel?,
    val firstUnreadMessage: ChatMessageModel?,
    val unreadMessageCount: Int,
    val chatLogos: List<String>,
    val topActiveUsers: List<ChatAuthor>
)
