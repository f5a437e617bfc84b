/*
 * Nests one model for each onboarding screen and the paywall popup under its own JSON key, so the
 * whole set decodes from a single object.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sign_in_screen key feeds authScreen; every section is required, so one missing section fails
 * the entire decode.
 */
@Serializable
data class OnboardingLanguageConfig(
    @SerialName("welcome_screen")
    val welcomeScreen: WelcomeScreen,
    @SerialName("feature_screen")
    val featureScreen: FeatureScreen,
    @SerialName("social_proof_screen")
    val socialProofScreen: SocialProofScreen,
    @SerialName("paywall_a_screen")
    val paywallAScreen: PaywallAScreen,
    @SerialName("paywall_b_screen")
    val paywallBScreen: PaywallBScreen,
    @SerialName("paywall_popup")
    val paywallPopup: PaywallPopup,
    @SerialName("sign_in_screen")
    val authScreen: AuthScreen,
)
