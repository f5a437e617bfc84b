package com.valvorix.common.common_models.domain.subscriptions

/**
 * A product offered for purchase on a paywall.
 */
data class SubscriptionPurchaseProduct(
    val id: String,
    val product: SubscriptionProduct,
)
