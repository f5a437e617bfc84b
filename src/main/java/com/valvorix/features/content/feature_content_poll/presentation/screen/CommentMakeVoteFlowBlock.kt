/*
 * Performs a comment vote: the reaction is recorded in analytics first, then the vote is handed to
 * the view model, and the screen state it returns is emitted to the collector.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class CommentMakeVoteFlowBlock(
    private val viewModel: PollContentViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRating,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
) {

    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // Tracking runs before the vote call, so the reaction is recorded even if
        // invokeMakeCommentVote throws afterwards.
        viewModel.commentsAnalyticsInteractor.trackReaction(
            commentId = commentId,
            voteResult = vote,
        )
        // emit suspends until the collector has handled the new state.
        collector.emit(
            value = viewModel.invokeMakeCommentVote(
                commentId = commentId,
                currentUserVote = voteRatingModel,
                vote = vote,
                intentContext = intentContext,
            ),
        )
    }
}
