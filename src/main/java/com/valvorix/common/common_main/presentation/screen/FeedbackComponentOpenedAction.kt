/*
 * Invoking it reports the opening of the feedback component to MainActivityViewModel through
 * onFeedbackComponentOpened.
 */
package com.valvorix.common.common_main.presentation.screen

import com.valvorix.common.common_main.presentation.screen.view_model.MainActivityViewModel

class FeedbackComponentOpenedAction(private val viewModel: MainActivityViewModel) {
    operator fun invoke() {
        viewModel.onFeedbackComponentOpened()
    }
}
