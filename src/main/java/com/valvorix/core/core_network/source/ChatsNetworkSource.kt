/*
 * Declares the suspending network calls for chat: listing a user's chats, opening a chat room,
 * paging messages, sending and deleting a message, marking a chat read up to a message, and
 * watching a chat's last message. getLastChatMessageFlow is itself a suspend function, so it must
 * return before its Flow can be collected.
 */
package com.valvorix.core.core_network.source

import com.valvorix.core.core_network.models.chats.ChatList
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageInput
import kotlinx.coroutines.flow.Flow

interface ChatsNetworkSource {
    suspend fun getChatMessages(intent: GetChatMessagesIntent): List<ChatMessageModel>

    suspend fun deleteChatMessage(messageId: String)

    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>

    suspend fun markChatRead(chatId: String, messageId: String)

    suspend fun getChats(userId: String): ChatList

    suspend fun sendChatMessage(input: SendChatMessageInput): ChatMessageModel

    suspend fun getUserChatMessages(userId: String, cursor: String?, messagesCount: Int ): UserChatMessagesData

    suspend fun getChatRoom(chatId: String, entityId: String): ChatModel
}
