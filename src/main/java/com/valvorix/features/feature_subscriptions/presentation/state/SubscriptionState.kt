package com.valvorix.features.feature_subscriptions.presentation.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

/**
 * analyticsData is the placement id the paywall events are sent with.
 */
data class SubscriptionState(
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val paywallConfig: SubscriptionPaywallViewConfigModel? = null,
    val periods: List<SubscriptionPeriodType>? = null,
    val subscriptionTitle: String = "",
    val subscriptionDetails: String = "",
    val analyticsData: String = "",
)
