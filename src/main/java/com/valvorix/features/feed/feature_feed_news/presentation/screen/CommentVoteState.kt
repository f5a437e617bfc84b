/*
 * Applies a new screen state after a comment vote. It first acts on any vote error the state
 * carries, then stores the state with that error removed.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsSideEffect
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun NewsFeedViewModel.commentVoteState(
    newState: NewsScreenState,
    intent: SimpleSyntax<NewsScreenState, NewsSideEffect>,
) {
    // A not-authenticated error opens the auth screen instead of posting VoteError. Any other
    // non-null error posts VoteError. A null error does neither.
    if (newState.popularCommentsVoteError is NotAuthException)
        appNavigator.openAuth()
    else if (newState.popularCommentsVoteError != null)
        intent.postSideEffect(NewsSideEffect.VoteError)
    // The vote error has been handled, so it is cleared from the state
    intent.reduce {
        newState.copy(popularCommentsVoteError = null)
    }
}
