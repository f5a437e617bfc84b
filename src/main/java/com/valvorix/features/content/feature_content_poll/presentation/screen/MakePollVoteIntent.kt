/*
 * Records the user's poll vote by replacing the screen state with the result of the poll reducer's
 * makePollVote for the given poll.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MakePollVoteIntent(
    private val intentContext: SimpleSyntax<ContentScreenState, PollScreenAction>,
    private val viewModel: PollContentViewModel,
) {
    suspend fun invoke(poll: PollModel) {
        // The new poll is combined with the state that is current inside reduce, not with a copy
        // taken earlier.
        intentContext.reduce {
            viewModel.pollContentStateReducer.makePollVote(
                state = state,
                newPoll = poll,
            )
        }
    }
}
