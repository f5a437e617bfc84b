/*
 * Holds the shared state step that removes a comment and a dispatcher that picks the view model
 * delete path by comment ownership.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Used inside reduce by both delete intents, so it works only on the reducer context's state.
 */
internal fun applyDeleteComment(
    model: CommentsScreenViewModel,
    id: String,
    context: SimpleContext<CommentsScreenState>,
): CommentsScreenState = model.stateReducer.removeComment(context.state, id)

internal fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.deleteComment(
    currentUserComment: Boolean,
    model: CommentsScreenViewModel,
    id: String,
) {
    if (currentUserComment) {
        model.deleteCurrentUserComment(id)
    } else {
        model.deleteAnotherUserComment(id)
    }
}
