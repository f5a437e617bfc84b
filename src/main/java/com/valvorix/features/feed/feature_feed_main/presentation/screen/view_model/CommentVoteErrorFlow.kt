/*
 * Error step of the comment vote flow. It logs the throwable, then emits the feed helper's version
 * of the intent's current state with the vote error recorded in it.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentVoteErrorFlow(
    private val model: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {

    suspend fun invoke(
        collector: FlowCollector<MainFeedScreenState>,
        error: Throwable,
    ) {
        AppLogger.instance.logThrowable(error)
        // The emitted state goes to the flow's collector; CommentVoteResultCollector, for one,
        // acts on popularCommentsVoteError in the states it receives.
        collector.emit(
            model.feedScreenHelper.setCommentVoteError(
                intent.state,
                error,
            )
        )
    }
}
