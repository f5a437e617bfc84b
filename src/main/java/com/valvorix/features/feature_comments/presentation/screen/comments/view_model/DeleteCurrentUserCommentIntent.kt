/*
 * Removes the current user's comment with the given id from the screen state through
 * applyDeleteComment inside an Orbit reduce, exactly as the other-user intent does.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.deleteCurrentUserCommentIntent(
    model: CommentsScreenViewModel,
    id: String,
) {
    reduce { applyDeleteComment(model, id, this) }
}
