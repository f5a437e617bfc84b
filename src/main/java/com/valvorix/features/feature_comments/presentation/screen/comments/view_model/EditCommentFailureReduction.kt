/*
 * Handles a failed comment edit: the model's reducer marks the edit as failed in state, and then a
 * one-off EditCommentFailed side effect is posted.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.markEditFailed(
    model: CommentsScreenViewModel
) {
    // The failed state is set first, so an observer reacting to the failure effect never sees the
    // edit still pending.
    reduce { stateReducerOf(model).markEditFailed(state) }
    postSideEffect(sideEffect = CommentsScreenSideEffect.EditCommentFailed)
}
