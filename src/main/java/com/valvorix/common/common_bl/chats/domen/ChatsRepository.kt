/*
 * Contract for chat data used by the chat interactors; every call suspends, and all but the
 * message flow report success or failure through OperationResult.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.chat.ChatModel
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData
import com.valvorix.core.core_network.models.chats.ChatList
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageInput
import kotlinx.coroutines.flow.Flow

/**
 * Chat rooms and messages from the chats network source.
 */
interface ChatsRepository {
    /**
     * messagesCount receives the interactor's limit; cursor may be null.
     */
    suspend fun getUserChatMessages(userId: String, cursor: String?, messagesCount: Int): OperationResult<UserChatMessagesData>
    suspend fun getChatRoom(chatId: String, entityId: String?): OperationResult<ChatModel>
    suspend fun getChatMessages(intent: GetChatMessagesIntent): OperationResult<List<ChatMessageModel>>
    suspend fun deleteChatMessage(messageId: String): OperationResult<Unit>
    /**
     * Returns a plain Flow rather than an OperationResult, so there is no error result to check
     * before collecting.
     */
    suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel>
    suspend fun setChatMessageReadStatus(chatId: String, messageId: String): OperationResult<Unit>
    /**
     * appName is nullable; the interactors pass appTypeHolder.appType.appName.
     */
    suspend fun getChats(appName: String?): OperationResult<ChatList>
    suspend fun sendChatMessage(intent: SendChatMessageInput): OperationResult<ChatMessageModel>
}
