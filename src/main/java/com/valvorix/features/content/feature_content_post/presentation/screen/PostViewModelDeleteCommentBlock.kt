/*
 * Applies a comment deletion to the post screen state as two Orbit reduce steps: deleteCommentById
 * for the given id, then clearDeletedComment.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PostViewModelDeleteCommentBlock(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val model: PostViewModel,
    private val id: String,
) {
    suspend fun run() {
        intent.reduce { model.postStateReducer.deleteCommentById(state, id) }
        // Runs after the first reduce, so it works on the state that reduce produced.
        intent.reduce { model.postStateReducer.clearDeletedComment(state) }
    }
}
