/*
 * Handles a failed next-page load by logging the error and emitting a reducer-built error state
 * into whichever FlowCollector the call runs on. When that collector is a LoadMoreItemsCollector
 * and the state has hasError set, the screen also gets ShowLoadMoreError.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<NewsScreenState>.emitLoadMoreFailedState(
    viewModel: NewsFeedViewModel,
    context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
    error: Throwable,
) {
    AppLogger.logThrowable(error)
    // The error state is built from context.state as it is when this line runs.
    emit(viewModel.newsStateReducer.markLoadPageError(context.state))
}
