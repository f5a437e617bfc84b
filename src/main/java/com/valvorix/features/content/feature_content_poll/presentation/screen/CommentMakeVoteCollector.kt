/*
 * Receives each ContentScreenState produced while a comment vote runs, routes its error, and then
 * stores that state in the Orbit container of the intent it was built with.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

private class CommentMakeVoteCollector(
    private val viewModel: PollContentViewModel,
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
) : FlowCollector<ContentScreenState> {

    override suspend fun emit(value: ContentScreenState) {
        // Unauthorized users are sent to the auth screen, other errors post a side effect
        if (value.error is NotAuthException) {
            viewModel.appNavigator.openAuthScreen(
                shouldLaunchSingleTop = true,
            )
        } else if (value.error != null) {
            intentContext.postSideEffect(sideEffect = PollScreenAction.Clear)
        }
        // The state is stored with its error set to null, so an error that was already routed
        // above does not stay in the screen state.
        intentContext.reduce { value.copy(error = null) }
    }
}
