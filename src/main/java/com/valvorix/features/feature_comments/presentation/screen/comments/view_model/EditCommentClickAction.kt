/*
 * Puts the screen into edit mode for comment id through the model's state reducer, then posts an
 * EditedText side effect that carries the given text.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.applyEditedText(
    model: CommentsScreenViewModel,
    id: String,
    text: String,
) {
    // State is reduced before the effect is posted, so anything that reacts to the effect already
    // sees the state in edit mode for id.
    reduce { stateReducerOf(model).startEdit(state, id) }
    postSideEffect(sideEffect = CommentsScreenSideEffect.EditedText(text))
}
