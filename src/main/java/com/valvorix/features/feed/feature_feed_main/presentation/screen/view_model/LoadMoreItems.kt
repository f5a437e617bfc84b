/*
 * Marks the feed as loading more items and emits that state into a flow collector instead of
 * reducing it directly.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MainFeedSportsViewModel.loadMoreItems(
    collector: FlowCollector<MainFeedScreenState>,
    intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {
    // Reads the current state from intent and emits only the marked copy.
    collector.emit(feedScreenHelper.markLoadingMore(intent.state))
}
