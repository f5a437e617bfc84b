/*
 * Acts as the end collector of a vote flow. It turns the error field of each emitted screen state
 * into a navigation or a side effect, then stores the state. This makes errors one-shot signals
 * rather than lasting screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class VoteResultCollector(
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
) : FlowCollector<CommentsScreenState> {

    // An unauthorized vote opens authorization, any other error is reported; the error is then cleared.
    override suspend fun emit(value: CommentsScreenState) {
        when (val error = value.error) {
            is NotAuthException -> {
                // No VoteError side effect is posted in this branch, so the user is taken to
                // authorization instead of being shown a vote error.
                CommentsScreenViewModel.appNavigatorOf(model).openAuthorization(true)
            }

            // A state with no error is stored as it is, since clearing a null error changes
            // nothing.
            null -> Unit

            else -> {
                context.postSideEffect(CommentsScreenSideEffect.VoteError)
            }
        }
        // Clearing runs after every branch, so a state stored by this collector never keeps the
        // error that was just handled.
        context.reduce { value.copy(error = null) }
    }
}
