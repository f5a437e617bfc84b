/*
 * Feeds blog subscription results into the post reducer and forwards each resulting screen state
 * to a wrapped collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SubscribeBlogCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val viewModel: PostViewModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) : FlowCollector<OperationResult> {
    override suspend fun emit(value: OperationResult) {
        // The state is read from the Orbit context on each emission, so every result applies to
        // the latest screen state.
        collector.emit(viewModel.postStateReducer.applyBlogResult(simpleContext.state, value))
    }
}
