/*
 * Receives each state produced by a load-more pass and commits it into the Orbit intent, first
 * signalling the screen when that state carries a load-more error.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreCollector(
    private val intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        // The event is posted before the reduce, so the screen is notified while the error value
        // still travels into the committed state.
        if (value.loadMoreError != null) intent.postSideEffect(MainFeedEvent.LoadMoreEvent)
        // Only the general error field is cleared; loadMoreError is kept exactly as emitted.
        intent.reduce { value.copy(error = null) }
    }
}
