/*
 * Begins editing a comment: reduces the state through startCommentEdit for the given id, then
 * posts the comment text as an EditCommentText side effect.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelStartEditBlock(
    private val text: String,
    private val model: PostViewModel,
    private val id: String,
) {
    /**
     * Unlike the other blocks, this one takes the Orbit syntax as an argument on each call rather
     * than holding it as a field.
     */
    suspend fun run(intent: SimpleSyntax<ContentScreenState, PostIntent>) {
        intent.reduce { model.postStateReducer.startCommentEdit(state, id) }
        intent.postSideEffect(PostIntent.EditCommentText(text))
    }
}
