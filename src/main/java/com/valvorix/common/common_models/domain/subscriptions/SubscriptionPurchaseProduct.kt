package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPurchaseProduct(
    val id: String,
    val product: Unit?,
)
