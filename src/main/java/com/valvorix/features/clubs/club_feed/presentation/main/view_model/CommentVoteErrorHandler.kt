/*
 * Logs a failed comment vote, builds a screen state carrying that error through
 * stateReducer.setError, and emits the result to the collector it is given.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentVoteErrorHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) {
    suspend fun handle(collector: FlowCollector<ClubFeedMainScreenState>, error: Throwable) {
        AppLogger.logThrowable(error)
        // setError reads context.state at the moment handle runs, so the emitted value is that
        // snapshot plus the error, and the collector decides whether it becomes the new state.
        viewModel.stateReducer
            .setError(context.state, error)
            .run { collector.emit(this) }
    }
}
