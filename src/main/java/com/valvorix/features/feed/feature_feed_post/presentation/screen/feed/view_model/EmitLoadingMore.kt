/*
 * Emits the loading-more state, which the state reducer derives from the current container state.
 * The receiving collector decides how the emitted state is applied.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun FlowCollector<PostsScreenState>.emitLoadingMore(
    model: PostsFeedViewModel,
    context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) = emit(
    model.stateReducer.withLoadingMore(
        state = context.state,
    )
)
