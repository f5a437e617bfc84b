package com.valvorix.common.common_main.presentation.feedback_subscription.compose

/**
 * The two pages of the cancel-feedback modal.
 */
enum class SubscriptionCancelFeedbackScreen {
    FEEDBACK,
    THANK_YOU,
}
