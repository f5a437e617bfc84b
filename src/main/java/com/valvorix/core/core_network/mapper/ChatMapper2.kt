/*
 * Converts chat room query items into domain chat models. mapChats sends each item's room fragment
 * through mapChat, keeping the order and count of the items. mapChat hands the last message and
 * the first unread message to the injected messages mapper. Missing pinned flags, counts, logos
 * and users become false, zero or empty.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.ChatRoomFragment
import com.valvorix.core.core_network.models.chats.ChatList

class ChatMapper2(
    private val chatMessagesMapper: ChatMessagesMapper
) {
    fun mapChats(response: List<GetChatsQuery.Item>): ChatList =
        ChatList(
            chats = response.map { mapChat(it.chatRoomFragment) }
        )

    /**
     * The room's most active members are its top active users.
     */
    fun mapChat(chat: ChatRoomFragment): ChatModel =
        ChatModel(
            id = chat.chatroom.id,
            pinned = chat.chatroom.isPinned ?: false,
            name = chat.chatroom.name,
            lastMessage = chat.lastMessage?.chatMessageFragment?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            firstUnreadMessage = chat.firstUnreadMessage?.chatMessageFragment?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            unreadMessageCount = chat.unreadMessagesCount ?: 0,
            chatLogos = chat.chatroom.logos?.mapNotNull { it.url }.orEmpty(),
            topActiveUsers = chat.chattyUsers?.mapNotNull {
                it.user?.let { user ->
                    ChatAuthor(id = user.id, name = user.name, avatar = user.avatar?.url.orEmpty())
                }
            }.orEmpty()
        )
}
