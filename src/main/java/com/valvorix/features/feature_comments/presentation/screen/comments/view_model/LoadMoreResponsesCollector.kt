/*
 * Receives screen states from a load-more-replies flow and commits each one to the Orbit
 * container. A state that carries an error also triggers a one-off LoadMoreError side effect.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreResponsesCollector(
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) : FlowCollector<CommentsScreenState> {

    // Reports a failed load once, then stores the state with the error cleared.
    override suspend fun emit(value: CommentsScreenState) {
        if (value.error != null) {
            context.postSideEffect(CommentsScreenSideEffect.LoadMoreError)
        }
        // The side effect is posted before the reduce. Because the stored copy never keeps the
        // error, later reads of the state do not report the same failure again.
        context.reduce { value.copy(error = null) }
    }
}
