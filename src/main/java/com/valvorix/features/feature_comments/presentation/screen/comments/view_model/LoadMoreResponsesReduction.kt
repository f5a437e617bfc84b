/*
 * Emits a state that shows response-loading progress for comment parentId, built from the state
 * passed in rather than read from a syntax context.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommentsScreenState>.emitLoadMoreResponses(
    model: CommentsScreenViewModel,
    state: CommentsScreenState,
    parentId: String
) {
    val newState = stateReducerOf(model).showResponsesProgress(state, parentId)
    emit(newState)
}
