/*
 * Reports a failure to the feed screen as a one-off ShowErrorEffect side effect; no reduce runs,
 * so the screen state stays exactly as it was before.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class AddReactionsErrorAction(
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>
) {
    suspend fun invoke(it: Throwable) {
        intent.postSideEffect(FeedEffect.ShowErrorEffect)
    }
}
