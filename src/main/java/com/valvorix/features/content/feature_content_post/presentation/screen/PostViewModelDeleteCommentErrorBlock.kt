/*
 * Reports a failed comment deletion to the screen by posting the CommentDeleteFailed side effect,
 * leaving the state as it was.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class PostViewModelDeleteCommentErrorBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
) {
    /**
     * Posts the same side effect whatever the failure is.
     */
    suspend fun run(throwable: Throwable) {
        intent.postSideEffect(PostIntent.CommentDeleteFailed)
    }
}
