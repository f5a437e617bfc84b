/*
 * Drops the current user's comment with the given id from the discussion state. It uses the same
 * reducer method as the other-user deletion intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DeleteCurrentUserCommentIntent(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>) {
        // The reducer sees the state at the moment reduce runs. Whatever it returns becomes the
        // new state.
        intent.reduce {
            viewModel.discussionStateReducer.removeComment(
                state,
                id,
            )
        }
    }
}
