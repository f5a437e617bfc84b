/*
 * Forwards a SubscriptionCancelFeedbackUIModel to
 * MainActivityViewModel.onSubscriptionCancelFeedbackSubmit. It does not validate or change the
 * feedback, and unlike its sibling wrappers it exposes a named submit method instead of invoke.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.feedback_subscription.model.SubscriptionCancelFeedbackUIModel
import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class SubscriptionCancelFeedbackSubmitter(private val viewModel: MainActivityViewModel) {
    fun submit(feedback: SubscriptionCancelFeedbackUIModel) {
        viewModel.onSubscriptionCancelFeedbackSubmit(feedback)
    }
}
