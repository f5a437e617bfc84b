/*
 * Posts a CommentFailed side effect through the Orbit intent context given at construction,
 * whenever it is invoked with a failure.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class SendCommentErrorHandler( private val intent: SimpleSyntax<DiscussionState, DiscussionAction>) {

    /**
     * The throwable is never read, so every cause gives the same effect.
     */
    suspend operator fun invoke(throwable: Throwable) {
        intent.postSideEffect(DiscussionAction.CommentFailed)
    }
}
