/*
 * Handles a failure while processing a vote result: the throwable is logged, then the current
 * screen state is emitted as-is, with no reducer change applied.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultErrorHandler(
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>, error: Throwable) {
        AppLogger.instance.logThrowable(error)
        collector.emit(simpleContext.state)
    }
}
