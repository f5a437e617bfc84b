/*
 * Turns a flow of comment pages into a flow of screen states. Each page that arrives upstream is
 * merged by the model's reducer into the syntax context's current state, and the result goes to
 * downstream, so this collector sits between a page source and a state consumer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Maps each loaded page of comments to a new screen state and passes it downstream. */
internal class LoadMoreCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) : FlowCollector<CommentsPage> {

    override suspend fun emit(value: CommentsPage) {
        // context.state is read again on every emit rather than captured once, so each page is
        // appended to whatever the state is at that moment.
        val state = stateReducerOf(model).appendComments(context.state, value)
        downstream.emit(state)
    }
}
