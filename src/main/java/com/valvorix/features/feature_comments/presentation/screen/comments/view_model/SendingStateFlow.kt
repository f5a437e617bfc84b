/*
 * Produces the state emitted when sending starts for one comment. The current container state is
 * passed through the view model's state reducer with the sending flag set for the given comment
 * id. The resulting state goes to the supplied collector, which decides whether to store it.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SendingStateFlow(
    private val model: CommentsScreenViewModel,
    private val context: SimpleSyntax<CommentsScreenState, CommentsScreenSideEffect>,
    private val commentId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<CommentsScreenState>) {
        // The flag is true here, while VoteErrorHandler passes false together with the error for
        // the same comment id.
        val state = CommentsScreenViewModel.stateReducerOf(model)
            .setCommentSending(context.state, true, commentId = commentId)
        collector.emit(state)
    }
}
