/*
 * Handles a failed blog subscription. It logs the error, then emits the reducer's error state,
 * built from the current intent state, into the given collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun PostViewModel.subscribeBlogError(
    collector: FlowCollector<ContentScreenState>,
    error: Throwable,
    intent: SimpleSyntax<ContentScreenState, PostIntent>
) {
    Logger.log(throwable = error)
    collector.emit(
        postStateReducer.setBlogSubscriptionError(
            state = intent.state,
            currentSubscriptionState = false,
            error = error
        )
    )
}
