/*
 * A paywall placement and the products it offers.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPaywall(
    val placementId: String,
    val products: List<SubscriptionPaywallProductModel>,
)
