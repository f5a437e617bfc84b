/*
 * Finishes a successful comment edit: a reduce merges the edited comment, read from the view
 * model's send comment interactor, into the state through onCommentEdited, and only after that is
 * a Back side effect posted.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class EditCommentApplied(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val model: PollContentViewModel,
) {
    suspend operator fun invoke(unit: Unit) {
        intent.reduce {
            applyEditedComment()
        }
        // Posted after the reduce has finished, so by the time the screen goes back the edited
        // comment is already in state.
        intent.postSideEffect(PollScreenAction.Back)
    }

    private fun SimpleContext<ContentScreenState>.applyEditedComment(): ContentScreenState =
        model.pollContentStateReducer.onCommentEdited(
            state = state,
            editedComment = model.sendCommentInteractor.editedComment(),
        )
}
