/*
 * Removes another user's comment from the discussion state by id. The list change goes to the view
 * model's shared state reducer inside an Orbit reduce block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteAnotherUserCommentIntent(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>) {
        // The lambda gets the current state and returns its replacement, which Orbit then
        // publishes. This call matches the one in DeleteCurrentUserCommentIntent.
        intent.reduce {
            viewModel.discussionStateReducer.removeComment(
                state,
                id,
            )
        }
    }
}
