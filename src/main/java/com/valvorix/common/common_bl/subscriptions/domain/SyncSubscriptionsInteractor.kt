/*
 * Suspending sync with the same result shape as restore; its implementation also receives a
 * ResultCatcher.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel

interface SyncSubscriptionsInteractor {
    suspend fun execute(): OperationResult<List<SubscriptionProductModel>>
}
