/*
 * Turns each comment-added event into a news screen state with that object's comment count raised,
 * and hands it to a downstream state collector instead of reducing it here.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedEvent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class CommentAddedMapCollector(
    private val downstream: FlowCollector<NewsScreenState>,
    private val viewModel: NewsFeedViewModel,
    private val context: SimpleSyntax<NewsScreenState, NewsSideEffect>
) : FlowCollector<CommentAddedEvent> {
    override suspend fun emit(value: CommentAddedEvent) {
        downstream.emit(
            viewModel.newsStateReducer.increaseCommentCount(
                id = value.objectId,
                contentType = value.objectType,
                state = context.state
            )
        )
    }
}
