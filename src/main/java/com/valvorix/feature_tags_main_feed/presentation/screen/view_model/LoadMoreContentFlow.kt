/*
 * Wraps a content flow as a flow of screen states, so callers can collect load-more results as
 * states without handling the content type themselves.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMoreContentFlow(
    private val upstream: Flow<EssentialContent>,
    private val viewModel: MainFeedViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
) : Flow<MainFeedScreenState> {
    /**
     * Each collection subscribes to the upstream again and routes every item through a fresh
     * LoadMoreContentCollector, so each item becomes one state for the given collector, such as
     * LoadMoreCollector.
     */
    override suspend fun collect(collector: FlowCollector<MainFeedScreenState>) {
        upstream.collect(LoadMoreContentCollector(collector, viewModel, intent))
    }
}
