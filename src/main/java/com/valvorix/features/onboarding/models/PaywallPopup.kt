/*
 * Holds the popup's texts, decoded by kotlinx.serialization under the snake_case keys in each
 * @SerialName. The description comes in two variants, one with a discount and one without.
 */
package com.valvorix.features.onboarding.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All nine fields are required, and prices stay plain strings, so nothing here parses them.
 */
@Serializable
data class PaywallPopup(
    @SerialName("title") val title: String,
    @SerialName("subtitle") val subtitle: String,
    @SerialName("description_with_discount") val descriptionWithDiscount: String,
    @SerialName("description_no_discount") val descriptionNoDiscount: String,
    @SerialName("accept_button_title") val acceptButtonTitle: String,
    @SerialName("decline_button_title") val declineButtonTitle: String,
    @SerialName("price_per_month") val pricePerMonth: String,
    @SerialName("price_for_three_months") val priceForThreeMonths: String,
    @SerialName("per_year_price") val perYearPrice: String
)
