/*
 * Suspending operator invoke, so callers write interactor(paywall): it turns a SubscriptionPaywall
 * into its view configuration model inside an OperationResult, using only the manager it was built
 * with.
 */
package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywall
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel

interface GetSubscriptionViewConfigurationInteractor {
    suspend operator fun invoke(subscriptionPaywall: SubscriptionPaywall): OperationResult<SubscriptionPaywallViewConfigModel>
}
