/*
 * A product id with optional period type and count of period units.
 */
package com.valvorix.common.common_models.domain.subscriptions

data class SubscriptionProduct(
    val id: String,
    val periodType: SubscriptionPeriodType? = null,
    val numberOfUnits: Int? = null,
)
