/*
 * Records the failure through AppLogger and then hands the collector the state the Orbit context
 * currently holds, so the caller gets the unchanged screen state back.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultErrorHandler(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<MainFeedScreenState>,
        cause: Throwable,
    ) {
        AppLogger.instance.logThrowable(cause)
        // Emitting context.state gives the collector a value instead of nothing after the error.
        collector.emit(context.state)
    }
}
