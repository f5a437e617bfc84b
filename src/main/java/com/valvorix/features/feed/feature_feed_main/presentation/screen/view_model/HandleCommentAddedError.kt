/*
 * Logs a failure and then emits the current screen state, so the collector still receives a value
 * and the screen keeps what it had.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<MainFeedScreenState>.handleCommentAddedError(error: Throwable, context: SimpleSyntax<MainFeedScreenState, FeedEffect>) {
    AppLogger.instance.logThrowable(error)
    emit(context.state)
}
