/*
 * Handles a failed deletion of another user's comment by posting a one-shot DeleteCommentFailed
 * action. The discussion state is not touched.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteAnotherUserCommentFailure {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>, e: Throwable) {
        // The throwable is not examined, so every error maps to the same action as a failed
        // current-user deletion.
        intent.postSideEffect(DiscussionAction.DeleteCommentFailed)
    }
}
