/*
 * Builds a state that shows load-more progress from the context's current state and emits it into
 * the receiving state flow instead of reducing the container directly.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<CommentsScreenState>.emitLoadMore(
    model: CommentsScreenViewModel,
    context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>
) {
    // Reading context.state here means the progress state starts from the latest container state.
    val state = stateReducerOf(model).showLoadMoreProgress(context.state)
    emit(state)
}
