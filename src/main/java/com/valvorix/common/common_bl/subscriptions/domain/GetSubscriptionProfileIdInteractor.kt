package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The store profile id of the user; an error when the store has none.
 */
interface GetSubscriptionProfileIdInteractor {
    suspend fun execute(): OperationResult<String>
}
