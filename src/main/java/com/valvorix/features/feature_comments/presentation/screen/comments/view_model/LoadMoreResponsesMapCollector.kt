/*
 * Turns a flow of comment replies into a flow of screen states. The view model's state reducer
 * merges each replies result into the current container state for the comment id given at
 * construction. The result is then passed to a downstream state collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.CommentResponses as CommentReplies
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMoreResponsesMapCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    private val commentId: String,
) : FlowCollector<CommentReplies> {

    override suspend fun emit(value: CommentReplies) {
        // context.state is read anew on each emission rather than captured once, so each replies
        // result merges onto whatever state the container holds at that moment.
        val state = CommentsScreenViewModel.stateReducerOf(model).applyRepliesResult(
            state = context.state,
            comment = value,
            commentId = commentId,
        )
        // Nothing is stored here; the merged state takes effect only if the downstream collector
        // commits it.
        downstream.emit(state)
    }
}
