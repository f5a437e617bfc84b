/*
 * Applies an admin vote change to comment reactions by replacing the screen state with whatever
 * the poll reducer's addReactionsToComment returns.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddReactionsToCommentsIntent(
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val viewModel: PollContentViewModel,
) {
    suspend fun invoke(voteChange: VoteChange) {
        // The reducer receives the state that is current inside reduce, so the change builds on
        // the latest state rather than on one captured earlier.
        intentContext.reduce {
            viewModel.pollContentStateReducer.addReactionsToComment(
                state = state,
                voteChange = voteChange,
            )
        }
    }
}
