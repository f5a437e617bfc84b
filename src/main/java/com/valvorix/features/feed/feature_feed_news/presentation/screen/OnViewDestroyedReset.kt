package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Only the view-bound flag is cleared; every other field keeps its value.
internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.resetState() {
    // copy keeps every other field, so loaded feed data stays in state after the view goes away.
    reduce { state.copy(isViewActive = false) }
}
