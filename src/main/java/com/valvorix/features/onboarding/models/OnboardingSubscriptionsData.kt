/*
 * Bundles the inputs for an onboarding paywall into one immutable value that has no logic of its
 * own.
 */
package com.valvorix.features.onboarding.models

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallViewConfigModel

/**
 * Only the name and the two flags are required; the older config and the newer product fields
 * default to null, so either set may be omitted.
 */
data class OnboardingSubscriptionsData(
    val oldPaywallViewConfig: SubscriptionPaywallViewConfigModel? = null,
    val isModalWithOfferEnabled: Boolean,
    val newPaywallMainProducts: List<SubscriptionPaywallProductModel>? = null,
    val newPaywallModalProduct: SubscriptionPaywallProductModel? = null,
    val paywallName: String,
    val isReviewModeEnabled: Boolean,
)
