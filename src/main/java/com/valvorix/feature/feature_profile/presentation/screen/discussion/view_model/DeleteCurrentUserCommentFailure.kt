/*
 * Reacts to a failed delete of the current user's own comment by emitting DeleteCommentFailed as a
 * one-shot action, without reducing any state.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DeleteCurrentUserCommentFailure {

    suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>, e: Throwable) {
        // Every throwable gets the same action, whatever the error, as in the other-user failure
        // path.
        intent.postSideEffect(DiscussionAction.DeleteCommentFailed)
    }
}
