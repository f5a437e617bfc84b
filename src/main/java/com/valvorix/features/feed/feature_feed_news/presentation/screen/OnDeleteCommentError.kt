/*
 * Handles a failed comment deletion by posting a generic error side effect to the news screen,
 * without reducing or otherwise changing the screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<NewsScreenState, NewsSideEffect>.onDeleteCommentError(error: Throwable) {
    postSideEffect(NewsSideEffect.ShowError)
}
