/*
 * Replaces the Orbit screen state with every MainFeedScreenState it receives through reduce. The
 * previous state is ignored, so the last value emitted wins.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class VoteResultNoOpCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<MainFeedScreenState> {
    override suspend fun emit(value: MainFeedScreenState) {
        context.reduce { value }
    }
}
