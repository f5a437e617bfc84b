/*
 * Handles a failed comment deletion by posting FeedEffect.FeedScreenRetryEvent through the Orbit
 * syntax and leaving MainFeedScreenState as it was.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MainFeedSportsViewModel.deleteCommentClickFailure(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    error: Throwable,
) {
    // A side effect is posted instead of a reduce, so no state field changes on failure.
    syntax.postSideEffect(FeedEffect.FeedScreenRetryEvent)
}
