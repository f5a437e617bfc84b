/*
 * Completes a comment edit by merging the comment held by the send-comment interactor into the
 * discussion state, then emitting CommentEdited.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentIntent(
    private val viewModel: DiscussionViewModel,
) {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>) {
        intent.reduce {
            viewModel.discussionStateReducer.commentEdited(
                state,
                viewModel.sendCommentInteractor.getComment(),
            )
        }
        // This is emitted only after the reduce returns, so observers see the updated state first.
        intent.postSideEffect(DiscussionAction.CommentEdited)
    }
}
