/*
 * Suspending purchase of one paywall product that returns the purchase result data in an
 * OperationResult; its implementation is built from PremiumSubscriptionsManager alone.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData

interface PurchaseSubscriptionInteractor {
    suspend fun execute(product: SubscriptionPaywallProductModel): OperationResult<SubscriptionPurchaseResultData>
}
