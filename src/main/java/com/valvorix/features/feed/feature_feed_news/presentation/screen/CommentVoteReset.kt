/*
 * Emits a state rebuilt from the intent's current state by the same reducer used for vote errors,
 * but without passing any throwable.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun NewsFeedViewModel.commentVoteReset(
    collector: FlowCollector<NewsScreenState>,
    intent: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) {
    // Unlike commentVoteError, nothing is logged here.
    collector.emit(newsStateReducer.withVoteError(intent.state))
}
