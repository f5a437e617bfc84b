/*
 * Adapts the content stream of a load-more pass into screen states: each content value is merged
 * into the intent's current state and handed to a downstream state collector, which
 * LoadMoreContentFlow supplies.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMoreContentCollector(
    private val collector: FlowCollector<MainFeedScreenState>,
    private val viewModel: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
) : FlowCollector<EssentialContent> {
    override suspend fun emit(value: EssentialContent) {
        // Unlike EssentialContentCollector, this only computes the new state and commits nothing;
        // committing it is left to the downstream collector.
        val newState = viewModel.mainFeedState.withContentUpdate(intent.state, value)
        collector.emit(newState)
    }
}
