/*
 * Handles a failed comment edit: a reduce lets onCommentEditFailed of the poll content reducer
 * derive the new state from the current one, and afterwards a ShowKeyboard side effect is posted.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentFailed(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val model: PollContentViewModel,
) {
    /**
     * The throwable is ignored; any failure gets the same state change and keyboard request.
     */
    suspend operator fun invoke(throwable: Throwable) {
        intent.reduce {
            applyEditCommentFailure()
        }
        intent.postSideEffect(PollScreenAction.ShowKeyboard)
    }

    private fun SimpleContext<ContentScreenState>.applyEditCommentFailure(): ContentScreenState =
        model.pollContentStateReducer.onCommentEditFailed(state)
}
