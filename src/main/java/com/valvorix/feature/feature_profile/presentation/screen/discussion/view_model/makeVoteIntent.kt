/*
 * Applies a vote to the comment with the given id through the reducer, inside a reduce on the
 * container's current state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteRating
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.makeVoteIntent(
	vote: VoteRating,
	commentId: String,
) = intent {
	reduce {
		discussionStateReducer.withVote(
			commentId = commentId,
			state = state,
			vote = vote
		)
	}
}
