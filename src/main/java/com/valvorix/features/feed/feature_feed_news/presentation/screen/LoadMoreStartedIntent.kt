/*
 * Emits the loading-next-page state, built by the view model's reducer from the current Orbit
 * state, into the FlowCollector the call runs on.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<NewsScreenState>.emitLoadingMoreState(
    viewModel: NewsFeedViewModel,
    context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) {
    // The loading state is derived from context.state at call time.
    emit(viewModel.newsStateReducer.showNextPageLoading(context.state))
}
