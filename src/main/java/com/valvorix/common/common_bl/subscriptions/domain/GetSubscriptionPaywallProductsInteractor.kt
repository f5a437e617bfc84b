/*
 * Suspending invoke: a placement id goes in, and a list of paywall product models comes out inside
 * an OperationResult that can carry an error.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel

interface GetSubscriptionPaywallProductsInteractor {
    suspend operator fun invoke(placementId: String): OperationResult<List<SubscriptionPaywallProductModel>>
}
