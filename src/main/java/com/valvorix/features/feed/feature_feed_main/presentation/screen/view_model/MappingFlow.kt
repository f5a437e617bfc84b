/*
 * Turns a FeedData flow into a flow of screen states by wrapping each downstream collector in a
 * MappingCollector, much as source.map would.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class MappingFlow(
    private val source: Flow<FeedData>,
    private val viewModel: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>
) : Flow<MainFeedScreenState> {
    /**
     * Each collect subscribes to source anew with its own MappingCollector; nothing is cached
     * between collectors, and source's errors and completion pass straight through.
     */
    override suspend fun collect(flowCollector: FlowCollector<MainFeedScreenState>) {
        source.collect(
            MappingCollector(
                flowCollector = flowCollector,
                viewModel = viewModel,
                intent = intent
            )
        )
    }
}
