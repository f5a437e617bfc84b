/*
 * Invoking it with an event parameter string forwards that string unchanged to
 * MainActivityViewModel.sendUserFeedbackEvent, without parsing or checks.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class FeedbackComponentEventSender(private val viewModel: MainActivityViewModel) {
    operator fun invoke(eventParams: String) {
        viewModel.sendUserFeedbackEvent(eventParams)
    }
}
