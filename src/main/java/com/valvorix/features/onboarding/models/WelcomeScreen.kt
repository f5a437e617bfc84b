/*
 * Carries the welcome onboarding screen's texts and background address, decoded via
 * kotlinx.serialization.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four keys are required when decoding.
 */
@Serializable
data class WelcomeScreen(
    val title: String,
    val subtitle: String,
    @SerialName("continue_button_title") val continueButtonTitle: String,
    @SerialName("background_url") val backgroundUrl: String,
)
