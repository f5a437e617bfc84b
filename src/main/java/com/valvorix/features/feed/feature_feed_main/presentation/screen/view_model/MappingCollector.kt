/*
 * Sits between a FeedData source and a screen-state collector; it reduces nothing itself and only
 * forwards each merged state downstream.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedData
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Maps each loaded page of feed data onto the current screen state
class MappingCollector(
    private val flowCollector: FlowCollector<MainFeedScreenState>,
    private val viewModel: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>
) : FlowCollector<FeedData> {
    override suspend fun emit(value: FeedData) {
        flowCollector.emit(
            viewModel.feedScreenHelper.withLoadedItems(
                intent.state,
                value
            )
        )
    }
}
