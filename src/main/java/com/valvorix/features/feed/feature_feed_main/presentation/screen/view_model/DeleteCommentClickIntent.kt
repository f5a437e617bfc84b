/*
 * Handles a delete-comment click. A permanent delete removes the comment identified by data from
 * the state through feedScreenHelper.removeComment. A non-permanent one only posts a retry effect.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.deleteCommentClickIntent(
    syntax: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    data: String,
    isDeletePermanent: Boolean,
) {
    // The flag alone picks the branch, and false never changes state.
    if (isDeletePermanent) {
        syntax.reduce { deleteCommentIntent(data, state) }
    } else {
        syntax.postSideEffect(FeedEffect.FeedScreenRetryEvent)
    }
}

/**
 * Gets the new state from the helper. The reduce in deleteCommentClickIntent then installs it as
 * the screen state.
 */
private fun MainFeedSportsViewModel.deleteCommentIntent(
    data: String,
    userState: MainFeedScreenState,
): MainFeedScreenState {
    return feedScreenHelper.removeComment(data, userState)
}
