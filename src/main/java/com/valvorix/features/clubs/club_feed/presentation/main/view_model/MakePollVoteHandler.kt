/*
 * Applies the poll received after a vote to the screen state through stateReducer.updatePoll.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MakePollVoteHandler(
    private val viewModel: ClubFeedMainViewModel,
    private val context: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
) {
    suspend operator fun invoke(poll: PollModel) {
        // updatePoll receives the state current at reduce time together with the poll, and its
        // result becomes the new state.
        context.reduce { viewModel.stateReducer.updatePoll(state, poll) }
    }
}
