/*
 * Pairs a SubscriptionPaywall with a flag telling whether the app is currently in review.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionPaywallReviewModel(
    val subscriptionPaywall: SubscriptionPaywall,
    val isAppInReview: Boolean
)
