package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionProduct(
    val vendorProductId: String = "",
    val subscriptionPeriodType: String = "",
    val _p2: Boolean = false,
    val _p0: Unit? = null,
)
