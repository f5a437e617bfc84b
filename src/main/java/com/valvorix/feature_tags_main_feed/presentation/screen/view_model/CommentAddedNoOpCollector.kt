/*
 * Writes each MainFeedScreenState it receives into the Orbit container with reduce, replacing the
 * current state wholesale, so the latest emission is what the screen holds.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CommentAddedNoOpCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        context.reduce { value }
    }
}
