/*
 * Receives finished screen states from the responses flow, turns any error they carry into a
 * single ShowError side effect, and stores each state with its error cleared.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ResponsesCollector(private val intent: SimpleSyntax<ContentScreenState, PostIntent>) :
    FlowCollector<ContentScreenState> {
    override suspend fun emit(value: ContentScreenState) {
        value.let { state ->
            state.error?.let { intent.postSideEffect(PostIntent.ShowError) }
            intent.reduce { state.copy(error = null) }
        }
    }
}
