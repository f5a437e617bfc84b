package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether one of the user's active subscriptions is cancelled (it runs until its period ends).
 */
interface GetUserCancelledSubscriptionInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
