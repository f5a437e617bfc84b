/*
 * Holds the sign-in screen's title, subtitle, button labels and background URL, read from
 * snake_case JSON keys.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, so decoding fails when any key is missing.
 */
@Serializable
data class AuthScreen(
    val title: String,
    val subtitle: String,
    @SerialName("email_button")
    val emailButton: String,
    @SerialName("google_button")
    val googleButton: String,
    @SerialName("apple_button")
    val appleButton: String,
    @SerialName("skip_button_title")
    val skipButtonTitle: String,
    @SerialName("background_url")
    val backgroundUrl: String,
)
