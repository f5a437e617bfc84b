/*
 * Records any purchase error as a not-completed purchase, then calls skipToNextPage whatever the
 * error was.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal fun handlePurchaseError(
    viewModel: OnboardingViewModel,
    error: Throwable
) {
    viewModel.newOnboardingAnalyticsTracker.trackPurchaseNotCompleted()
    viewModel.skipToNextPage()
}
