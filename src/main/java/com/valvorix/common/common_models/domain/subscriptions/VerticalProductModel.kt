package com.valvorix.common.common_models.domain.subscriptions

/**
 * The store product behind a paywall product.
 */
data class VerticalProductModel(
    val vendorProductId: String,
)
