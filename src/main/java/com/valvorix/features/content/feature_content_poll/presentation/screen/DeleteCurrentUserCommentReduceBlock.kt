/*
 * Applies a deletion of the current user's comment by removing it by id from the screen state,
 * using the same reducer call as the other-user path.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class DeleteCurrentUserCommentReduceBlock(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val id: String,
) {

    suspend operator fun invoke(value: Unit) {
        // state is read inside reduce, so the comment is removed from the container's current
        // state.
        intentContext.reduce {
            viewModel.pollContentStateReducer.removeComment(
                currentScreenState = state,
                commentId = id,
            )
        }
    }
}
