/*
 * Meant to run with a flow collector as its receiver. It forwards every result of the clean data
 * source, loaded non-silently, into the enclosing collector and suspends until that source
 * completes.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun FlowCollector<Any?>.subscribeToAuthNotificationsFlatMapLatest(
    viewModel: PollContentViewModel,
    intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
    authorized: Boolean,
) {
    emitAll(
        viewModel.invokeCleanLoadDataSource(
            context = intent,
            silent = false
        )
    )
}
