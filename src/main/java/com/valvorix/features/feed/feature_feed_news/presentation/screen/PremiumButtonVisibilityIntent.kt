/*
 * Shows or hides the premium button by reducing the state through the reducer's
 * setSubscriptionStatus.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The function returns whatever reduce returns, and state inside the lambda is the state current
 * at reduce time.
 */
internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.setPremiumButtonVisibility(
    viewModel: NewsFeedViewModel,
    show: Boolean,
) = reduce { viewModel.newsStateReducer.setSubscriptionStatus(state, show) }
