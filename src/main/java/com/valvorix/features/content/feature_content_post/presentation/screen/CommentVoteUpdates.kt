/*
 * Records a comment vote for analytics, then emits the state that the view model's voteOnPost
 * produces. The caller's flow therefore receives exactly one state per call.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Passes the comment vote to [PostViewModel.ratingsAnalytics], then emits the state returned by [PostViewModel.voteOnPost]. */
internal suspend fun FlowCollector<ContentScreenState>.emitCommentVoteUpdates(
    model: PostViewModel,
    commentId: String,
    voteRatingModel: VoteRating,
    vote: VoteResult,
    actions: SimpleSyntax<ContentScreenState, PostIntent>,
) {
    // Tracking runs before the vote call, so the vote is recorded even if voteOnPost then throws.
    model.ratingsAnalytics.trackVote(commentId, vote)
    val state = model.voteOnPost(commentId, voteRatingModel, vote, actions)
    emit(state)
}
