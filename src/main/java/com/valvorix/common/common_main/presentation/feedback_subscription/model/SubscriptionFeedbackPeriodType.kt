/*
 * Period kinds a FeedbackModel can give for the cancelled subscription.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.model

enum class SubscriptionFeedbackPeriodType {
    MONTH,
    QUARTER,
    YEAR,
}
