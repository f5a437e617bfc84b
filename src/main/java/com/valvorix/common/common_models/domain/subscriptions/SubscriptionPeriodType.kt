/*
 * Unit of a subscription period: year, month or quarter.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPeriodType {
    YEAR, MONTH, QUARTER;
}
