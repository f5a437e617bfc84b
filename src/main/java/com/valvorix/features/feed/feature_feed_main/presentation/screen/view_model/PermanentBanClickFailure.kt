/*
 * Handles a failed permanent-ban action by posting FeedEffect.FeedScreenRetryEvent through the
 * Orbit syntax and leaving MainFeedScreenState unchanged.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun MainFeedSportsViewModel.permanentBanClickFailure(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    error: Throwable,
) {
    // Every failure produces the same effect, whatever the Throwable is.
    syntax.postSideEffect(FeedEffect.FeedScreenRetryEvent)
}
