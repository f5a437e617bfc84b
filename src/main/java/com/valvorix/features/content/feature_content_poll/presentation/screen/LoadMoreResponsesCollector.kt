/*
 * Collects each state emitted while more responses load and writes it into the screen. It first
 * posts a Submit action when that state carries an error.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreResponsesCollector(
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        val newState = value
        if (newState.error != null) {
            intentContext.postSideEffect(PollScreenAction.Submit)
        }
        // The state is stored with its error cleared, so the failure is reported once through
        // Submit rather than kept in state.
        intentContext.reduce {
            newState.copy(
                error = null,
            )
        }
    }
}
