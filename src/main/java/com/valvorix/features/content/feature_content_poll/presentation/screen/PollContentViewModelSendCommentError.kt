/*
 * Reverts screen state after a failed comment send through the reducer, then posts ShowKeyboard
 * once that state update is applied.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, PollScreenAction>.sendCommentError(
    viewModel: PollContentViewModel,
    error: Throwable,
) {
    reduce {
        viewModel.pollContentStateReducer.commentSendFailed(
            state = state
        )
    }
    postSideEffect(PollScreenAction.ShowKeyboard)
}
