package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.chat.ChatUser
import com.valvorix.common.common_models.domain.extensions.toUserModel
import com.valvorix.core.core_network.GetChatsQuery
import com.valvorix.core.core_network.fragment.ChatRoomFragment
import com.valvorix.core.core_network.models.chats.ChatList

class ChatMapper2(
    private val chatMessagesMapper: ChatMessagesMapper
) {
    /**
     * This gives one chat per item, in response order.
     */
    fun mapChats(response: List<GetChatsQuery.Item>): ChatList =
        ChatList(
            chats = response.map { mapChat(it.chatRoomFragment) }
        )

    fun mapChat(chat: ChatRoomFragment): ChatModel =
        ChatModel(
            id = chat.chatroom.id,
            title = chat.chatroom.name,
            logo = chat.chatroom.logo,
            lastMessage = chat.lastMessage?.chatMessageFragment?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            unreadLastMessage = chat.firstUnreadMessage?.chatMessageFragment?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            unreadCount = chat.unreadMessagesCount ?: 0,
            users = chat.chatroom.users?.map {
                it.user.toUserModel()
            }.orEmpty(),
            usersInChat = chat.chattyUsers?.map {
                ChatUser(
                    lastReadMessageId = it.member.lastReadMessageId,
                    removed = it.member.removed,
                    user = it.member.user?.userFragment2.toUserModel(),
                    role = it.member.role
                )
            }.orEmpty()
        )
}
