/*
 * Handles a failed comment edit in two steps. The reducer first marks the edit as failed in state,
 * then a one-shot CommentFailed action is posted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentFailure(
    private val viewModel: DiscussionViewModel,
) {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>, e: Throwable) {
        intent.reduce {
            viewModel.discussionStateReducer.commentEditFailed(state)
        }
        // This runs after the reduce, so the failed state is already set when the action is
        // emitted.
        intent.postSideEffect(DiscussionAction.CommentFailed)
    }
}
