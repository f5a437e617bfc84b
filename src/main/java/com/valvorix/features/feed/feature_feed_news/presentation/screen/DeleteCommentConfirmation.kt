/*
 * Handles the answer to a delete-comment confirmation. If confirmed, the comment is removed from
 * state; otherwise a ShowError side effect is posted.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun NewsFeedViewModel.deleteCommentConfirmation(confirmed: Boolean, commentId: String, intent: SimpleSyntax<NewsScreenState, NewsSideEffect>) {
    // The reducer gets the state current at reduce time, so the comment is removed from the latest
    // state.
    if (confirmed) intent.reduce { newsStateReducer.removeComment(commentId = commentId, state = state) }
    else intent.postSideEffect(NewsSideEffect.ShowError)
}
