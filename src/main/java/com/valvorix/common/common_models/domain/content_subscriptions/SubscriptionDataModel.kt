/*
 * Wraps the single boolean state of a content subscription.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

data class SubscriptionDataModel(
    val value: Boolean,
)
