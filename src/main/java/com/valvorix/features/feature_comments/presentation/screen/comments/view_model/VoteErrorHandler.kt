/*
 * Handles a failure in a flow for one comment. It logs the throwable and emits a state built by
 * the view model's state reducer with sending set to false and the error passed in for that
 * comment id.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteErrorHandler(
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    private val commentId: String,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommentsScreenState>,
        error: Throwable,
    ) {
        AppLogger.logThrowable(error)
        // The throwable is handed to the reducer rather than rethrown, so the failure reaches the
        // collector as a state emission instead of an exception.
        val state = CommentsScreenViewModel.stateReducerOf(model)
            .setCommentSending(context.state, false, error, commentId)
        collector.emit(state)
    }
}
