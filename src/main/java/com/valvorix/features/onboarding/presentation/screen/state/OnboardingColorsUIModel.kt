/*
 * Groups the colour tokens an onboarding page uses for its text, buttons, skip control and modal
 * offer accent.
 */
package com.valvorix.features.onboarding.presentation.screen.state

import compose.ColorToken

data class OnboardingColorsUIModel(
    val textMainColor: ColorToken,
    val textSecondaryColor: ColorToken,
    val textAdditionalColor: ColorToken,
    val buttonColor: ColorToken,
    val buttonTextColor: ColorToken,
    val skipButtonColor: ColorToken,
    val modalOfferAccentColor: ColorToken,
)
