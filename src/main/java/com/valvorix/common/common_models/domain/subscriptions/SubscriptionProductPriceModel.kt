/*
 * Subscription price as an exact BigDecimal amount, with currency symbol, currency code and a
 * localised display string.
 */
package com.valvorix.common.common_models.domain.subscriptions

import java.math.BigDecimal

data class SubscriptionProductPriceModel(
    val amount: BigDecimal,
    val currencySymbol: String,
    val localisedString: String,
    val currencyCode: String
)
