/*
 * Applies freshly fetched first-page ids to the news state, then decides whether polling for
 * updates should continue.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.applyNewsUpdates(
    viewModel: NewsFeedViewModel,
    pageIds: List<String>
) {
    reduce {
        viewModel.newsStateReducer.setUpdateAvailability(pageIds, state)
    }
    // state is read after reduce, so this check sees the reducer's result; once the indicator is
    // shown, no further check is scheduled from here.
    if (state.showUpdateIndicator.not()) {
        viewModel.scheduleCheckNewsUpdates()
    }
}
