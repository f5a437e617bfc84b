package com.valvorix.common.common_main.presentation.feedback_subscription.model

/**
 * One answer of the cancel-feedback survey. The "other" option has no value and takes free text.
 */
data class FeedbackOption(
    val value: String? = null,
    val title: String,
    val isOther: Boolean = false,
    val isChecked: Boolean = false,
    val otherText: String = "",
)
