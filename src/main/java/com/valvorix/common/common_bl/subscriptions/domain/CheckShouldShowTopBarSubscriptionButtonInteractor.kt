package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The top bar offers the subscription only to users without premium.
 */
interface CheckShouldShowTopBarSubscriptionButtonInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
