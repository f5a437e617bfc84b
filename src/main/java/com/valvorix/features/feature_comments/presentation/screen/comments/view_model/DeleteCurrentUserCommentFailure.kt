/*
 * Reacts to a failed deletion of the current user's comment with the same generic error effect as
 * the other-user path, leaving state unchanged.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>.onDeleteCurrentUserCommentFailure(
    throwable: Throwable,
) {
    postSideEffect(CommentsScreenSideEffect.CommentErrorEffect)
}
