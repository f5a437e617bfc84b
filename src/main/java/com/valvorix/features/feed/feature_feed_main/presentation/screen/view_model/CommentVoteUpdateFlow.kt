/*
 * Loading step of the comment vote flow. It emits the intent's current state after the feed helper
 * marks a comment vote as in progress.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentVoteUpdateFlow(
    private val model: MainFeedSportsViewModel,
    private val intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
) {

    suspend fun invoke(
        collector: FlowCollector<MainFeedScreenState>,
    ) {
        // intent.state is read at call time, so the loading state builds on whatever the intent
        // last reduced.
        collector.emit(
            model.feedScreenHelper.setCommentVoteLoading(intent.state)
        )
    }
}
