package com.valvorix.common.common_main.presentation.feedback_subscription.model

/**
 * The cancel-feedback survey: its options (with the user's choices once submitted) and the
 * cancelled subscription's start and period, when known.
 */
data class FeedbackModel(
    val options: List<FeedbackOption>,
    val startDateMs: Long?,
    val subscriptionPeriodType: SubscriptionFeedbackPeriodType?,
)

/**
 * The submitted survey, as the screen hands it to the view model.
 */
typealias SubscriptionCancelFeedbackUIModel = FeedbackModel
