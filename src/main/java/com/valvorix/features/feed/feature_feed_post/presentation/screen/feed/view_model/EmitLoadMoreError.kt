/*
 * Logs the failure from loading more items, then emits the state that the state reducer builds for
 * a load-more error from the current state. The throwable goes only to the logger; the reducer
 * receives just the state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<PostsScreenState>.emitLoadMoreError(
    error: Throwable,
    model: PostsFeedViewModel,
    context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) {
    AppLogger.logThrowable(
        error = error,
    )
    // The state is read from context at this point, so any reduction made before this call is
    // already included.
    emit(
        model.stateReducer.withLoadMoreError(
            state = context.state,
        )
    )
}
