/*
 * Feeds emitted screen states into the container as reductions, so state-producing helpers can
 * write to any FlowCollector without calling reduce themselves. Each state replaces the current
 * one in full.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreItemsCollector(
    private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>
) : FlowCollector<PostsScreenState> {

    // Applies each emitted state, then posts a side effect when the new state asks for it.
    override suspend fun emit(value: PostsScreenState) {
        // The whole state is swapped, not merged, so the emitter must build a complete state.
        context.reduce { value }
        // This is checked on the emitted value, not on the state read back from the container.
        if (value.refreshEnabled) {
            // This is posted after the reduction, so the login effect arrives once the new state
            // is in place.
            context.postSideEffect(PostsScreenEffect.ShowLoginEffect)
        }
    }
}
