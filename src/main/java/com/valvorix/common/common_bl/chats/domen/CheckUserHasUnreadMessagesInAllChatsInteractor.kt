package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether any chat room of this app has unread messages.
 */
interface CheckUserHasUnreadMessagesInAllChatsInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
