/*
 * Maps each comment-added event to a new screen state. It asks the view model's feed-state helper
 * to update one post's comment count against the current Orbit state, then forwards the result to
 * the downstream collector. CommentAddedMappedFlow creates one of these for each collection.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedMapCollector(
    private val downstream: FlowCollector<MainFeedScreenState>,
    private val model: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<CommentAddedEvent> {
    override suspend fun emit(value: CommentAddedEvent) {
        val event = value
        // The base state is read from context.state on each emission, so every update builds on
        // the latest state rather than on one captured when the collector was built.
        val newState = model.mainFeedState()
            .updateCommentCount(event.postId, event.commentCount, context.state)
        downstream.emit(newState)
    }
}
