/*
 * Logs a failed comment vote, then emits to the collector a state built from the intent's current
 * state that carries the error.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun NewsFeedViewModel.commentVoteError(
    collector: FlowCollector<NewsScreenState>,
    throwable: Throwable,
    intent: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) {
    // Logging comes before the emit, so the throwable is recorded even if emitting suspends or
    // throws.
    AppLogger.instance.logThrowable(throwable)
    collector.emit(newsStateReducer.withVoteError(intent.state, throwable))
}
