/*
 * Applies a deletion of another user's comment by using the poll state reducer to remove the
 * comment with this id from the screen state.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class DeleteAnotherUserCommentReduceBlock(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val id: String,
) {

    suspend operator fun invoke(value: Boolean) {
        // The removal happens whatever Boolean arrives, and state is read inside reduce, so the
        // removal is applied to the latest state.
        intentContext.reduce {
            viewModel.pollContentStateReducer.removeComment(
                currentScreenState = state,
                commentId = id,
            )
        }
    }
}
