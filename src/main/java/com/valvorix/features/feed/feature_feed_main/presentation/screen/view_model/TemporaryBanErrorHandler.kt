/*
 * Reacts to a temporary-ban error by posting a retry event as a side effect; the throwable is not
 * inspected and screen state is left unchanged.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class TemporaryBanErrorHandler(
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {
    suspend fun invoke(e: Throwable) {
        context.postSideEffect(FeedEffect.FeedScreenRetryEvent)
    }
}
