/*
 * Pushes the given initial screen state, unchanged, into a state flow collector as one emission.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommentsScreenState>.emitStartState(startState: CommentsScreenState) {
    emit(startState)
}
