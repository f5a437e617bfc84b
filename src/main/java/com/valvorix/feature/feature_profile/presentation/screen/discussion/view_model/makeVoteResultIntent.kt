/*
 * Settles a vote result from the passed-in state. A NotAuthException navigates with true, any
 * other non-null error posts ErrorSideEffect, and a null error does neither.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.makeVoteResultIntent(state: DiscussionState) = intent {
	if (state.error is NotAuthException)
		navigator.navigate(true)
	else state.error?.let { postSideEffect(DiscussionAction.ErrorSideEffect) }
	// Here state is the parameter, which shadows the container's state, so the new state is the
	// passed one with its error cleared.
	reduce { state.copy(error = null) }
}
