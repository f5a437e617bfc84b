/*
 * Holds one subscription plan option for the onboarding paywall: its display texts and price, the
 * underlying product, whether it is selected, and an optional period.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel

data class OnboardingProductPlanUIModel(
    val id: String,
    val planTitle: String,
    val planSubtitle: String,
    val planPrice: String,
    val planProduct: SubscriptionPaywallProductModel,
    val selected: Boolean,
    val period: OnboardingSubscriptionPeriodUIModel?,
)
