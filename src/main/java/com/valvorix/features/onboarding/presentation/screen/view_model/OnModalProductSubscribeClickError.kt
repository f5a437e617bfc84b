/*
 * Handles a failed modal product subscribe click by advancing onboarding one page via
 * skipToNextPage.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal class OnModalProductSubscribeClickError(
    private val viewModel: OnboardingViewModel
) {
    suspend fun handle(error: Throwable) {
        viewModel.skipToNextPage()
    }
}
