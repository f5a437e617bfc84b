/*
 * Recovers a failed comment-added state stream. It logs the throwable and then emits the current
 * screen state, so downstream collectors receive unchanged state instead of having the exception
 * end their collection.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedErrorHandler(private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>) {

    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<PostsScreenState>, error: Throwable) {
        AppLogger.instance.logThrowable(error)
        collector.emit(context.state)
    }
}
