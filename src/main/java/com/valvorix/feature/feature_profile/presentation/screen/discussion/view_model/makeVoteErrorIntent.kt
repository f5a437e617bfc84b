/*
 * Records a failed vote on one comment: the reducer gets the error and comment id, with
 * errorSideEffect set to false.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.makeVoteErrorIntent(
	commentId: String,
	error: Throwable,
) = intent {
	reduce {
		discussionStateReducer.withVoteError(
			state = state,
			errorSideEffect = false,
			error = error,
			commentId = commentId
		)
	}
}
