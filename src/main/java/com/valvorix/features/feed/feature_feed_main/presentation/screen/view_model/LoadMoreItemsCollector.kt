/*
 * Consumes a flow of whole screen states: emit hands each to processItem, which writes it into the
 * Orbit store before checking it for an error.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Replaces the screen state with each emitted one and asks for a retry when it carries an error
internal class LoadMoreItemsCollector(private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        processItem(value)
    }


    /**
     * The reducer ignores the current state and returns newState, so each emission replaces the
     * whole state.
     */
    private fun replaceState(
        newState: MainFeedScreenState
    ): SimpleContext<MainFeedScreenState>.() -> MainFeedScreenState = {
        newState
    }


    suspend fun processItem(it: MainFeedScreenState) {
        intent.reduce(replaceState(it))

        // Reducing first means the error state is already set when the retry effect arrives.
        if (it.hasError) {
            intent.postSideEffect(FeedEffect.FeedScreenRetryEvent)
        }
    }
}
