/*
 * Handles a click to edit a comment: the reducer first marks comment id for editing, then an
 * EditCommentEvent carries its text to the screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun DiscussionViewModel.editCommentClickIntent(id: String, text: String) =
	intent {
		reduce { discussionStateReducer.editComment(this@reduce.state, id) }
		postSideEffect(DiscussionAction.EditCommentEvent(text))
	}
