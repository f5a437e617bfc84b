/*
 * Applies each state from a responses-loading flow to the Orbit container, and first posts a
 * responses error side effect when that state carries an error.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreResponsesCollector(
    private val intent: SimpleSyntax<ContentScreenState, NewsSideEffect>,
) : FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        // The side effect is posted before the reduce, because after the reduce the stored state
        // no longer holds the error.
        if (value.error != null) {
            intent.postSideEffect(NewsSideEffect.ShowResponsesError)
        }
        // Every emitted state is applied with its error cleared
        intent.reduce {
            value.copy(
                error = null,
            )
        }
    }
}
