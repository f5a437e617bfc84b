/*
 * Asks the view model's state reducer for the next state when more responses load under one parent
 * comment, and emits it to this collector, using the intent's state at call time.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<ContentScreenState>.emitLoadedResponses(
    model: NewsViewModel,
    intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    parentId: String,
) {
    emit(value = model.stateReducer.loadMoreResponses(state = intent.state, parentId = parentId))
}
