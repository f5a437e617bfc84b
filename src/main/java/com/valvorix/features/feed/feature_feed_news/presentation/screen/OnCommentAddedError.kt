/*
 * Handles a failure in the comment-added stream by logging it and re-emitting the current state
 * unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun onCommentAddedError(
    collector: FlowCollector<NewsScreenState>,
    error: Throwable,
    context: SimpleSyntax<NewsScreenState, NewsSideEffect>
) {
    AppLogger.logThrowable(error)
    // Emitting context.state gives downstream a value even when raising the comment count failed.
    collector.emit(context.state)
}
