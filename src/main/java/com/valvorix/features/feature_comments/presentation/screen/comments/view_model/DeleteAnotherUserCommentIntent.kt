/*
 * Removes the comment with the given id from the screen state through the shared
 * applyDeleteComment step, which the current-user delete intent also uses.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.deleteAnotherUserCommentIntent(
    model: CommentsScreenViewModel,
    id: String,
) {
    reduce { applyDeleteComment(model, id, this) }
}
