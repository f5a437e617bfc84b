/*
 * Starts editing a comment: onEditCommentClick of the poll content reducer updates the state for
 * the comment with the given id, then a SetInput side effect puts the given text into the input.
 * Unlike the other handlers, text and id are fixed at construction and the intent is passed to
 * invoke.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentClick(
    private val text: String,
    private val model: PollContentViewModel,
    private val id: String,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, PollScreenAction>) {
        intent.reduce {
            applyEditCommentText()
        }
        // Runs after the reduce, so the input is filled only once the state for the edited id is
        // in place.
        intent.postSideEffect(PollScreenAction.SetInput(text))
    }

    private fun SimpleContext<ContentScreenState>.applyEditCommentText(): ContentScreenState =
        model.pollContentStateReducer.onEditCommentClick(state, id)
}
