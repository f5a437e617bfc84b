/*
 * Applies each vote result event to the screen state through the post reducer and forwards the new
 * state downstream.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.feature_vote_core.domain.VoteResultEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val viewModel: PostViewModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) : FlowCollector<VoteResultEvent> {
    override suspend fun emit(value: VoteResultEvent) {
        // The state comes from the Orbit context at emit time.
        collector.emit(viewModel.postStateReducer.reduceVoteResultUpdate(simpleContext.state, value))
    }
}
