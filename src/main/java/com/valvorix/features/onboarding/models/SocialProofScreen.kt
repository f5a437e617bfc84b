/*
 * Carries the texts and background address of a social-proof onboarding screen, decoded via
 * kotlinx.serialization.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class SocialProofScreen(
    val title: String,
    val subtitle: String,
    val caption: String,
    @SerialName("image_top_text") val imageTopText: String,
    @SerialName("image_bottom_text") val imageBottomText: String,
    @SerialName("continue_button_title") val continueButtonTitle: String,
    @SerialName("background_url") val backgroundUrl: String,
)
