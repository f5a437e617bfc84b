/*
 * Recovers a failed vote-result state stream. It logs the error and then emits the current screen
 * state, so collectors keep receiving state rather than the exception ending the stream.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultErrorHandler(private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<PostsScreenState>, error: Throwable) {
        AppLogger.instance.logThrowable(error)
        collector.emit(context.state)
    }
}
