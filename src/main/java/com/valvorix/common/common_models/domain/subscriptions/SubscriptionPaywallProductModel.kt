/*
 * Describes one paywall product: vendor id, trial flag, optional period type, regular price,
 * optional introductory price and its VerticalProductModel.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPaywallProductModel(
    val vendorProductId: String,
    val isTrial: Boolean,
    val subscriptionPeriodType: SubscriptionPeriodType?,
    val price: SubscriptionProductPriceModel,
    val introductoryOfferPrice: SubscriptionProductPriceModel?,
    val paywallProduct: VerticalProductModel
)
