/*
 * Handles a failed comment addition by logging the throwable and emitting the current screen state
 * unchanged, so downstream still receives a state after the failure.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CommentAddedErrorHandler(
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>, error: Throwable) {
        AppLogger.instance.logThrowable(error)
        collector.emit(simpleContext.state)
    }
}
