/*
 * Emits a single screen state marked as loading, which the post reducer derives from the current
 * Orbit state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteLoadingFlowBlock(
    private val viewModel: PostViewModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // The state is computed when the block is invoked, so it reflects changes made before this
        // block runs.
        val newState =
            viewModel.postStateReducer.setLoading(simpleContext.state, true)
        collector.emit(newState)
    }
}
