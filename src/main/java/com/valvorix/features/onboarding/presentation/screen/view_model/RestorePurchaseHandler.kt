/*
 * Handles a restored purchase by passing the given token straight to
 * runApplySettingsForPremiumUser.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal class RestorePurchaseHandler(
    private val viewModel: OnboardingViewModel
) {
    suspend fun handle(token: String) {
        viewModel.runApplySettingsForPremiumUser(token)
    }
}
