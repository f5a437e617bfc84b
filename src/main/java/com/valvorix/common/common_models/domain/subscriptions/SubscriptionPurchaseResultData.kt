/*
 * Outcome of a subscription purchase: its status plus a profileId that takes a default when
 * omitted.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPurchaseResultData(
    val profileId: String = "",
    val purchaseStatus: SubscriptionPurchaseStatus
)
