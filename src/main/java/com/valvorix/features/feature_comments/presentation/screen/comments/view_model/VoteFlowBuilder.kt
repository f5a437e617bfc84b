/*
 * Forms the body of a vote flow for one comment. It records the vote with the view model's
 * analytics interactor, then awaits the view model's suspending vote application with the Orbit
 * context, and emits the resulting screen state to the collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteFlowBuilder(
    private val model: CommentsScreenViewModel,
    private val commentId: String,
    private val vote: VoteResult,
    private val voteRatingModel: VoteRating,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) {
    suspend operator fun invoke(collector: FlowCollector<CommentsScreenState>) {
        // Tracking runs before the vote is applied, so the vote is recorded even when
        // applyVoteSuspend throws.
        CommentsScreenViewModel.analyticsInteractorOf(model).trackVote(commentId, vote)
        val state = CommentsScreenViewModel.applyVoteSuspend(
            model,
            commentId,
            voteRatingModel,
            vote,
            context,
        )
        // Only the returned state is emitted here; committing it and handling any error are left
        // to the collector.
        collector.emit(state)
    }
}
