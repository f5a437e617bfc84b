/*
 * Emits one state when a sport reload begins: the helper's loading state, built from the current
 * screen state, with the chosen sport applied.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class ReloadDataEmitBlock(
    private val viewModel: MainFeedSportsViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    private val sportModel: SportModel,
) {
    suspend fun invoke(collector: FlowCollector<MainFeedScreenState>) {
        // copy runs after showLoading, so the selected sport overrides whatever the helper
        // returned.
        collector.emit(
            viewModel.feedScreenHelper.showLoading(context.state).copy(selectedSport = sportModel),
        )
    }
}
