/*
 * Builds a state with more responses loaded for one parentId and hands it to a downstream flow
 * collector instead of reducing the screen state directly.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMoreResponsesAction(
    private val model: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
    private val parentId: String
) {
    /**
     * intent.state is read once, before emitting, and no reduce happens here; the collector, such
     * as ResponsesCollector, decides how the new state reaches the screen.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<ContentScreenState>) {
        model.postStateReducer.withLoadedResponses(intent.state, parentId)
            .let { flowCollector.emit(it) }
    }
}
