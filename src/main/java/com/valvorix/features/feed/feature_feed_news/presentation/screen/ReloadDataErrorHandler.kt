/*
 * Handles a reload failure inside a state flow by logging the throwable and then emitting the
 * error state the reducer builds from the current Orbit state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<NewsScreenState>.handleReloadError(
    model: NewsFeedViewModel,
    context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
    error: Throwable,
) {
    AppLogger.instance.logThrowable(error = error)
    // The state is read from context when the error is handled, so the error state builds on the
    // latest state.
    emit(model.newsStateReducer.showLoadError(context.state))
}
