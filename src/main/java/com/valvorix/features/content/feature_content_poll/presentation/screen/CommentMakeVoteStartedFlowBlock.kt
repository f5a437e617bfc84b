/*
 * Marks the start of a comment vote by emitting the reducer's vote-change state for this comment,
 * with loading switched on and built from the current container state.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class CommentMakeVoteStartedFlowBlock(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val commentId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // CommentMakeVoteErrorBlock switches this comment's loading flag off again if the vote
        // fails.
        collector.emit(
            value = viewModel.pollContentStateReducer.getVoteChangeState(
                currentState = intentContext.state,
                isLoading = true,
                commentId = commentId,
            ),
        )
    }
}
