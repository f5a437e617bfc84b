/*
 * Adapts a chat network source to the ChatsRepository contract by running each one-shot call
 * inside ResultCatcher.catchingResult, so a thrown failure is turned into a result value instead
 * of reaching the caller as an exception. The user-message, chat-room and chat-list fetches also
 * log their failure through AppLogger. Message fetch, delete, read-status and send skip that
 * logging. The last-message stream bypasses the catcher entirely and only logs each message it
 * emits.
 */
package com.valvorix.common.common_bl.chats.data

import com.valvorix.common.common_bl.chats.domen.ChatsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.chats.GetChatMessagesIntent
import com.valvorix.core.core_network.models.chats.SendChatMessageInput
import com.valvorix.core.core_network.source.ChatsNetworkSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class ChatsRepositoryImpl(
    private val chatsNetworkSource: ChatsNetworkSource,
    private val resultHandler: ResultCatcher,
) : ChatsRepository {

    override suspend fun getUserChatMessages(
        userId: String,
        cursor: String?,
        messagesCount: Int
    ) =
        resultHandler.catchingResult { chatsNetworkSource.getUserChatMessages(userId, cursor, messagesCount) }
            .onError {
                // Logging runs only on the error branch, so successful fetches produce no log
                // output.
                AppLogger.logThrowable(it)
            }

    override suspend fun getChatRoom(chatId: String, entityId: String?) =
        resultHandler.catchingResult {
            // A null entityId is sent to the network source as an empty string.
            chatsNetworkSource.getChatRoom(chatId, entityId.orEmpty())
        }.onError {
            AppLogger.logThrowable(it)
        }

    /**
     * Failures here are wrapped but not logged.
     */
    override suspend fun getChatMessages(intent: GetChatMessagesIntent) =
        resultHandler.catchingResult { chatsNetworkSource.getChatMessages(intent) }

    override suspend fun deleteChatMessage(messageId: String) =
        resultHandler.catchingResult { chatsNetworkSource.deleteChatMessage(messageId) }

    override suspend fun getLastChatMessageFlow(chatId: String): Flow<ChatMessageModel> =
        chatsNetworkSource.getLastChatMessageFlow(chatId).onEach {
            AppLogger.logMessage("New message received: $it")
        }

    override suspend fun setChatMessageReadStatus(
        chatId: String,
        messageId: String
    ): OperationResult<Unit> =
        resultHandler.catchingResult {
            chatsNetworkSource.markChatRead(chatId, messageId)
        }

    override suspend fun getChats(appName: String?) =
        resultHandler.catchingResult { chatsNetworkSource.getChats(appName.orEmpty()) }.onError {
            AppLogger.logThrowable(it)
        }

    override suspend fun sendChatMessage(intent: SendChatMessageInput) =
        resultHandler.catchingResult { chatsNetworkSource.sendChatMessage(intent) }

}
