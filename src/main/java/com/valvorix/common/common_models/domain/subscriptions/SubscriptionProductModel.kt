/*
 * State of one subscribed product: trial and cancel flags, plus start time and active period in
 * milliseconds, and optional period type.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionProductModel(
    val vendorProductId: String,
    val isTrial: Boolean,
    val activeSubscriptionPeriodMs: Long,
    val subscriptionStartDataMs: Long,
    val isCanceled: Boolean,
    val subscriptionPeriodType: SubscriptionPeriodType?
)
