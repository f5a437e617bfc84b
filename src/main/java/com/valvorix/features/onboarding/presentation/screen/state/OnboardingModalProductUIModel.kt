/*
 * Holds the ready-to-show strings for an onboarding modal offer, including its yearly, quarterly
 * and monthly prices as text, along with the paywall product it refers to.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel

data class OnboardingModalProductUIModel(
    val title: String,
    val subtitle: String,
    val acceptButtonText: String,
    val declineButtonText: String,
    val modalOfferYearPrice: String,
    val modalOfferQuarterPrice: String,
    val modalOfferMonthPrice: String,
    val modalOfferSubtitle: String,
    val modalProduct: SubscriptionPaywallProductModel,
)
