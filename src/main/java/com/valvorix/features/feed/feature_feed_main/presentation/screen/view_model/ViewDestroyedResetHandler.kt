/*
 * Clears the bestPostShown flag through reduce while copying every other field of the screen state
 * unchanged, so only this flag is reset.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class ViewDestroyedResetHandler { suspend fun invoke(context: SimpleSyntax<MainFeedScreenState, FeedEffect>) {
    context.reduce {
        state.copy(
            bestPostShown = false,
        )
    }
} }
