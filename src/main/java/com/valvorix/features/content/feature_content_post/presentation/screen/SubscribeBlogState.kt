/*
 * Emits the reducer's blog-subscribing state, built from the current intent state, into the
 * collector. Nothing is reduced here, so the container state is left unchanged.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun PostViewModel.subscribeBlogState(
    collector: FlowCollector<ContentScreenState>,
    intent: SimpleSyntax<ContentScreenState, PostIntent>
) = collector.emit(
    postStateReducer.blogSubscribing(
        state = intent.state
    )
)
