/*
 * Turns a flow of FeedData pages into screen states. The reducer's appendPage merges each page
 * into the current Orbit state, and the result is forwarded to downstream, which decides where the
 * state ends up.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class NewsFeedDataCollector(
    private val downstream: FlowCollector<NewsScreenState>,
    private val viewModel: NewsFeedViewModel,
    private val context: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) : FlowCollector<FeedData> {
    override suspend fun emit(value: FeedData) {
        // context.state is reread for every page, so a page builds on the previous one only if
        // downstream has already written that state back into the container.
        val newState = viewModel.newsStateReducer.appendPage(context.state, value)
        downstream.emit(newState)
    }
}
