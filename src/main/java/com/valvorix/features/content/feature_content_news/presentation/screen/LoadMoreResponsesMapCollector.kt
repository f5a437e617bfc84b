/*
 * Turns a flow of comment responses into screen states. For the given parent comment, the view
 * model's state reducer merges each CommentResponses value into the intent's current state, and
 * the result goes to the downstream collector.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.comments.CommentResponses
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class LoadMoreResponsesMapCollector(
    private val downstream: FlowCollector<ContentScreenState>,
    private val model: NewsViewModel,
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    private val parentId: String,
) : FlowCollector<CommentResponses> {
    override suspend fun emit(value: CommentResponses) {
        downstream.emit(
            value = model.stateReducer.updateComment(
                state = intent.state,
                updatedComment = value,
                parentId = parentId,
            ),
        )
    }
}
