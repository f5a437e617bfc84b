/*
 * Handles a failed comment send. The reducer's error state is reduced first and the
 * CommentSendError side effect is posted after it, so the updated state is in place when the event
 * goes out.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun PostViewModel.sendCommentError(
    error: Throwable,
    intent: SimpleSyntax<ContentScreenState, PostIntent>
) {
    intent.reduce {
        postStateReducer.onCommentSendError(state = state)
    }
    intent.postSideEffect(PostIntent.CommentSendError)
}
