package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import org.orbitmvi.orbit.syntax.simple.intent

suspend fun DiscussionViewModel.makeVoteErrorIntent(
	commentId: String,
	error: Throwable,
) = intent {
	// Passes errorSideEffect = false along with the failing comment's id.
	discussionStateReducer.withVoteError(
		state = state,
		errorSideEffect = false,
		error = error,
		commentId = commentId
	)
}
