/*
 * Takes a message id; the Unit result only tells success from failure.
 */
package com.valvorix.common.common_bl.chats.domen

import com.valvorix.common.common_models.domain.OperationResult

interface DeleteChatMessageInteractor {
    suspend fun execute(messageId: String): OperationResult<Unit>
}
