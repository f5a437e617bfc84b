package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import kotlinx.coroutines.flow.Flow

/**
 * New messages of a chat room as they arrive.
 */
interface GetNewChatMessagesFlowInteractor {
    suspend fun execute(chatId: String): Flow<ChatMessageModel>
}
