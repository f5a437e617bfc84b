/*
 * Runs a vote on a post footer: it records an analytics event, performs the vote through the view
 * model and emits the resulting screen state once.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteFlowBlock(
    private val viewModel: PostViewModel,
    private val voteResult: VoteResult,
    private val footer: PostFooterModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>) {
        // Tracking runs before the vote call, so the event is recorded even if performVote later
        // throws.
        viewModel.postAnalytics.trackVote(voteResult, viewModel.currentPostId)
        collector.emit(viewModel.performVote(footer, voteResult, simpleContext))
    }
}
