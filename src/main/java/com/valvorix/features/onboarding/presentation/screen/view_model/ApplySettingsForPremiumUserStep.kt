/*
 * Premium-user settings step only advances onboarding to the next page.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

internal suspend fun applySettingsForPremiumUserStep(model: OnboardingViewModel) {
    model.skipToNextPage()
}
