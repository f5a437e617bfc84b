package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel

/**
 * After a purchase for profileId, reloads the purchases so the premium state follows it.
 */
interface SubscriptionPurchasedInteractor {
    suspend fun execute(profileId: String): OperationResult<List<SubscriptionProductModel>>
}
