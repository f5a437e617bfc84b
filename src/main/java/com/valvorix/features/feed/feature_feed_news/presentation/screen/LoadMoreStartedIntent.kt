package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<NewsScreenState>.emitLoadingMoreState(
    viewModel: NewsFeedViewModel,
    context: SimpleSyntax<NewsScreenState, NewsScreenEffect>,
) {
    emit(viewModel.newsStateReducer.startLoadingMore(context.state))
}
