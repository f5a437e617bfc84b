/*
 * Handles a failed comment vote by logging the throwable and then emitting the reducer's state for
 * this comment, with loading switched off and the error attached.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class CommentMakeVoteErrorBlock(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val commentId: String,
) {

    suspend operator fun invoke(
        collector: FlowCollector<ContentScreenState>,
        error: Throwable,
    ) {
        AppLogger.logThrowable(error)
        // The state is built from intentContext.state at the moment of failure rather than from a
        // copy taken earlier, so any changes made since then are kept.
        collector.emit(
            value = viewModel.pollContentStateReducer.setCommentLoadingState(
                currentState = intentContext.state,
                isLoading = false,
                error = error,
                commentId = commentId,
            ),
        )
    }
}
