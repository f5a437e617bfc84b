package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.chat.UserChatMessagesData

/**
 * One page of a user's chat messages, starting after cursor.
 */
interface GetUserChatMessagesInteractor {
    suspend fun execute(userId: String, cursor: String?, limit: Int): OperationResult<UserChatMessagesData>
}
