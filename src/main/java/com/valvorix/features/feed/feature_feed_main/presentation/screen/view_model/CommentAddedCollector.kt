/*
 * Pushes each state it receives into the screen by reducing the Orbit context to that exact value,
 * so whatever upstream built replaces the current state wholesale.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentAddedCollector(private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        applyCommentCountUpdate(value)
    }

    private suspend fun applyCommentCountUpdate(state: MainFeedScreenState) {
        // The reducer ignores the state it is handed and returns the received one.
        context.reduce { state }
    }
}
