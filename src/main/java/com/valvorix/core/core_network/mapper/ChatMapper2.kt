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
            chats = response.map { mapChat(it.a()) }
        )

    fun mapChat(chat: ChatRoomFragment): ChatModel =
        ChatModel(
            id = chat.a().a(),
            title = chat.a().d(),
            logo = chat.a().c(),
            lastMessage = chat.d()?.a()?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            unreadLastMessage = chat.c()?.a()?.let {
                chatMessagesMapper.mapChatMessage(it)
            },
            unreadCount = chat.e() ?: 0,
            users = chat.a().b()?.map {
                it.a().toUserModel()
            }.orEmpty(),
            usersInChat = chat.b()?.map {
                ChatUser(
                    lastReadMessageId = it.a().c(),
                    removed = it.a().d(),
                    user = it.a().a()?.a().toUserModel(),
                    role = it.a().b()
                )
            }.orEmpty()
        )
}
