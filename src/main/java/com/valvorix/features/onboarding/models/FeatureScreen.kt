/*
 * Holds a feature screen's title, subtitle, four text rows, continue-button label and per-platform
 * background URLs, read from snake_case JSON keys.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the iOS background URL is optional and decodes to null when absent; a missing Android URL
 * or any other key makes decoding fail.
 */
@Serializable
data class FeatureScreen(
    val title: String,
    val subtitle: String,
    @SerialName("first_row")
    val firstRow: String,
    @SerialName("second_row")
    val secondRow: String,
    @SerialName("third_row")
    val thirdRow: String,
    @SerialName("fourth_row")
    val fourthRow: String,
    @SerialName("continue_button_title")
    val continueButtonTitle: String,
    @SerialName("ios_background_url")
    val iosBackgroundUrl: String? = null,
    @SerialName("android_background_url")
    val androidBackgroundUrl: String,
)
