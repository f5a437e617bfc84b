/*
 * Adapts the Orbit container to a FlowCollector: every emitted state replaces the whole screen
 * state through reduce.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private class ReloadStateCollector(
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        // The previous state is ignored, so emitted values must already be complete states.
        context.reduce {
            value
        }
    }
}
