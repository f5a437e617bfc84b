/*
 * Invoking it tells MainActivityViewModel through onSubscriptionCancelFeedbackDismiss that the
 * cancellation feedback was dismissed.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class SubscriptionCancelFeedbackDismissAction(private val viewModel: MainActivityViewModel) {
    operator fun invoke() {
        viewModel.onSubscriptionCancelFeedbackDismiss()
    }
}
