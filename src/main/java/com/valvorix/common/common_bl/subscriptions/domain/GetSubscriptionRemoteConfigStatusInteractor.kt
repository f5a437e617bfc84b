package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the remote config leaves subscriptions enabled.
 */
interface GetSubscriptionRemoteConfigStatusInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
