/*
 * Handles a failed reload. The throwable is logged and not rethrown, and a placeholder state built
 * from the current screen state is emitted to the collector.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class ReloadDataErrorHandler(
    private val viewModel: MainFeedSportsViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {
    suspend fun invoke(collector: FlowCollector<MainFeedScreenState>, throwable: Throwable) {
        // Logged first, so the error is recorded even if emitting the placeholder fails.
        AppLogger.logError(throwable)
        collector.emit(
            viewModel.feedScreenHelper.showErrorPlaceholder(
                context.state,
            ),
        )
    }
}
