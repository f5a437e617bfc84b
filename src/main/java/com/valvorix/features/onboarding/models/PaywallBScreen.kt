/*
 * Holds the texts and image addresses for one paywall screen, decoded by kotlinx.serialization
 * from the snake_case keys named in each @SerialName. Most texts come in pairs: one for the
 * switcher on and one for it off, or one with a trial and one without. The class has no logic, so
 * the code that reads it picks the variant.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only iosMainImageUrl has a default, so an absent ios_main_image_url key yields null. An absent
 * key for any other field fails decoding with a missing-field error.
 */
@Serializable
data class PaywallBScreen(
    @SerialName("title") val title: String,
    @SerialName("subtitle_enabled_switcher") val subtitleEnabledSwitcher: String,
    @SerialName("subtitle_disabled_switcher") val subtitleDisabledSwitcher: String,
    @SerialName("caption_enabled_switcher") val captionEnabledSwitcher: String,
    @SerialName("caption_disabled_switcher") val captionDisabledSwitcher: String,
    @SerialName("offer_description_with_trial") val offerDescriptionWithTrial: String,
    @SerialName("offer_description_no_trial") val offerDescriptionNoTrial: String,
    @SerialName("purchase_button_title_enabled_switcher") val purchaseButtonTitleEnabledSwitcher: String,
    @SerialName("purchase_button_title_disabled_switcher") val purchaseButtonTitleDisabledSwitcher: String,
    @SerialName("one_year_sub_title") val oneYearSubTitle: String,
    @SerialName("one_month_sub_title") val oneMonthSubTitle: String,
    @SerialName("one_year_sub_subtitle_enabled_switcher") val oneYearSubSubtitleEnabledSwitcher: String,
    @SerialName("one_year_sub_subtitle_disabled_switcher") val oneYearSubSubtitleDisabledSwitcher: String,
    @SerialName("one_month_sub_subtitle") val oneMonthSubSubtitle: String,
    @SerialName("terms_of_use_button_title") val termsOfUseButtonTitle: String,
    @SerialName("restore_button_title") val restoreButtonTitle: String,
    @SerialName("skip_button_title") val skipButtonTitle: String,
    @SerialName("ios_main_image_url") val iosMainImageUrl: String? = null,
    @SerialName("android_main_image_url") val androidMainImageUrl: String,
    @SerialName("background_url") val backgroundUrl: String
)
