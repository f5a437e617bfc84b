/*
 * Handles a failed comment edit by resetting the edit state through finishCommentEdit, then
 * posting CommentEditFailed so the screen can report it.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelEditCommentFinishBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
) {
    suspend fun run(throwable: Throwable) {
        // The state is reset before the event is posted, so observers of the event already see the
        // finished edit.
        intent.reduce { model.postStateReducer.finishCommentEdit(state) }
        intent.postSideEffect(PostIntent.CommentEditFailed)
    }
}
