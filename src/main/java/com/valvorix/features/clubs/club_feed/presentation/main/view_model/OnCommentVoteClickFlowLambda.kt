/*
 * Turns a like or dislike tap on a popular comment into a vote. It rebuilds the comment's
 * displayed rating as a domain VoteRating and maps the UI vote type to a VoteResult. The view
 * model's makeCommentVoteFor then computes the resulting screen state, which is emitted into the
 * flow collector. The comments scroll state is handed through unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ScrollStateModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PopularCommentsVoteResultType
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OnCommentVoteClickFlowLambda(
    private val viewModel: ClubFeedMainViewModel,
    private val comment: PopularCommentsItemUIModel,
    private val voteType: PopularCommentsVoteResultType,
    private val intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
    private val commentsScrollState: ScrollStateModel,
) {

    suspend operator fun invoke(collector: FlowCollector<ClubFeedMainScreenState>) {
        val commentId = comment.idValue
        // Copies both the shown score and the user's current vote, so the view model receives the
        // full prior rating.
        val rating = VoteRating(comment.voteRating.value, comment.voteRating.userVote)
        // Used as an expression, this when must cover every PopularCommentsVoteResultType:
        // VOTE_LIKE becomes VOTE_UP and VOTE_DISLIKE becomes VOTE_DOWN.
        val voteResult = when (voteType) {
            PopularCommentsVoteResultType.VOTE_LIKE -> VoteResult.VOTE_UP
            PopularCommentsVoteResultType.VOTE_DISLIKE -> VoteResult.VOTE_DOWN
        }
        val newState = viewModel.makeCommentVoteFor(
            commentId,
            rating,
            voteResult,
            intent,
            this.commentsScrollState
        )
        // The emit happens only after makeCommentVoteFor returns, so each invoke yields a single
        // state.
        collector.emit(newState)
    }
}
