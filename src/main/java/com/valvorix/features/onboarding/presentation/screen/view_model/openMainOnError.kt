/*
 * Handles any error by calling openMain, ignoring the error value.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal fun openMainOnError(
    viewModel: OnboardingViewModel,
    error: Throwable
) {
    viewModel.openMain()
}
