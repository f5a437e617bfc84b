/*
 * Reloads comments when an auth flag arrives, relaying every state from the view model's
 * comment-loading flow to the given collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AuthNotificationsFlatMapper(
    private val viewModel: PostViewModel,
    private val simpleContext: SimpleSyntax<ContentScreenState, *>
) {
    // The auth flag itself is ignored; every change switches to a fresh flow.
    suspend operator fun invoke(collector: FlowCollector<ContentScreenState>, value: Boolean) {
        // emitAll suspends until the loaded flow completes or this call is cancelled.
        collector.emitAll(viewModel.loadComments(simpleContext))
    }
}
