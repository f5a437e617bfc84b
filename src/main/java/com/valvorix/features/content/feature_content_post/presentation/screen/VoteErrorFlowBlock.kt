/*
 * Logs a vote failure, then emits the error state that the post reducer builds from the current
 * screen state.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteErrorFlowBlock(
    private val viewModel: PostViewModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>, error: Throwable) {
        AppLogger.instance.logThrowable(error)
        collector.emit(
            viewModel.postStateReducer.applyVoteError(
                simpleContext.state,
                showSnackbar = false,
                error = error
            )
        )
    }
}
