/*
 * Holds the text and image URLs for one paywall screen, decoded by kotlinx.serialization from JSON
 * with snake_case keys.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Offer text and description each come as a with-trial and no-trial pair. Every field but
 * iosMainImageUrl lacks a default, so decoding fails when one is missing.
 */
@Serializable
data class PaywallAScreen(
    val title: String,
    val subtitle: String,
    @SerialName("offer_text_with_trial") val offerTextWithTrial: String,
    @SerialName("offer_text_no_trial") val offerTextNoTrial: String,
    @SerialName("offer_description_with_trial") val offerDescriptionWithTrial: String,
    @SerialName("offer_description_no_trial") val offerDescriptionNoTrial: String,
    @SerialName("purchase_button_title") val purchaseButtonTitle: String,
    @SerialName("continue_button_title") val continueButtonTitle: String,
    @SerialName("terms_of_use_button_title") val termsOfUseButtonTitle: String,
    @SerialName("restore_button_title") val restoreButtonTitle: String,
    @SerialName("skip_button_title") val skipButtonTitle: String,
    @SerialName("ios_main_image_url") val iosMainImageUrl: String? = null,
    @SerialName("android_main_image_url") val androidMainImageUrl: String,
    @SerialName("background_url") val backgroundUrl: String,
)
