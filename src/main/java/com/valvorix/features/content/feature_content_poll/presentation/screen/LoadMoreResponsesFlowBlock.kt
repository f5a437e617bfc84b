/*
 * Builds a state with the responses for parentId loaded by handing the current screen state to the
 * poll reducer, then emits that result once to the given collector.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadMoreResponsesFlowBlock(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val parentId: String,
) {
    suspend fun invoke(collector: FlowCollector<ContentScreenState>) {
        // The state is read when invoke runs, not when the block is constructed.
        val state = viewModel.pollContentStateReducer.withLoadedResponses(
            state = intentContext.state,
            parentId = parentId,
        )
        collector.emit(state)
    }
}
