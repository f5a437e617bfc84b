/*
 * Maps a stream of comment-added events to a stream of screen states. For each event it asks the
 * view model's feedScreenHelper to update the comment count of the object with that id, and emits
 * the result downstream.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedMappedFlow(private val upstream: Flow<CommentAddedEvent>, 
    private val viewModel: MainFeedSportsViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) : Flow<MainFeedScreenState> {
    override suspend fun collect(collector: FlowCollector<MainFeedScreenState>) {
        // context.state is read again for every event, so each update builds on the latest reduced
        // state rather than one captured when collection began.
        upstream.collect { event ->
            collector.emit(
                viewModel.feedScreenHelper.updateCommentsCount(
                    event.objectId,
                    event.commentsCount,
                    context.state,
                ),
            )
        }
    }
}
