/*
 * Handles a failed poll vote by posting FeedEffect.FeedScreenRetryEvent through the Orbit syntax,
 * with MainFeedScreenState left untouched.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MainFeedSportsViewModel.makePollVoteFailure(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    error: Throwable,
) {
    // The poll's local selection in state is not cleared here.
    syntax.postSideEffect(FeedEffect.FeedScreenRetryEvent)
}
