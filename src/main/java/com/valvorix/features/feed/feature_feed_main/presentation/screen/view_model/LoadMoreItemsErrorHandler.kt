/*
 * Nothing is rethrown: the parameters fit a Flow catch handler, so the collector gets the failure
 * as an ordinary state.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Logs a failed load of more items and emits the error state in its place
internal class LoadMoreItemsErrorHandler(
    private val viewModel: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>
) {
    suspend fun invoke(flow: FlowCollector<MainFeedScreenState>, error: Throwable) {
        // Logged before emitting, so the record exists even if emit throws.
        AppLogger.logThrowable(error)

        // Derived from the store's current state at the moment of failure.
        flow.emit(
            viewModel.feedScreenHelper.withLoadMoreError(
                intent.state
            )
        )
    }
}
