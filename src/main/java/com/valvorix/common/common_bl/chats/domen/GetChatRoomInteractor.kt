package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.ChatModel

/**
 * A chat room by its id, or by the match it belongs to when no id is given.
 */
interface GetChatRoomInteractor {
    suspend fun execute(chatId: String = "", matchId: String? = null): OperationResult<ChatModel>
}
