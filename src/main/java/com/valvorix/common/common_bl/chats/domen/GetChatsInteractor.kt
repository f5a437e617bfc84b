package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.chats.ChatList

/**
 * The chat rooms of this app.
 */
interface GetChatsInteractor {
    suspend fun execute(): OperationResult<ChatList>
}
