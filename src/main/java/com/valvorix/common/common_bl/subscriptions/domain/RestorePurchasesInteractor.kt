/*
 * Suspending restore that yields the restored subscription products as a list inside an
 * OperationResult.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel

interface RestorePurchasesInteractor {
    suspend fun execute(): OperationResult<List<SubscriptionProductModel>>
}
