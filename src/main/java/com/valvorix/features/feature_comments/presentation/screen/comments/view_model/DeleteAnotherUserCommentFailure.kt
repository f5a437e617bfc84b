/*
 * Reacts to a failed deletion of another user's comment by posting the generic comment error side
 * effect, without inspecting the throwable or changing state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.onDeleteAnotherUserCommentFailure(
    throwable: Throwable,
) {
    postSideEffect(CommentsScreenSideEffect.CommentErrorEffect)
}
