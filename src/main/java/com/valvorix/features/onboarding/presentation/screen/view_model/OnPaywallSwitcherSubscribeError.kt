/*
 * On a failed paywall switcher purchase, logs a purchase error tagged with the selected plan's
 * period, then advances onboarding to the next page.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel

internal class OnPaywallSwitcherSubscribeError(
    private val viewModel: OnboardingViewModel,
    private val product: OnboardingProductPlanUIModel
) {
    suspend fun handle(error: Throwable) {
        viewModel.newOnboardingAnalyticsTracker.trackPurchaseError(product.period)
        viewModel.skipToNextPage()
    }
}
