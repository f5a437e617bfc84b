/*
 * Applies a successful vote change from the add-reactions flow to the screen state, with the view
 * model's stateReducer doing the state calculation.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainEvent
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnAddReactionsToContentClickVoteLambda(
    private val intent: SimpleSyntax<ClubFeedMainScreenState, ClubFeedMainEvent>,
    private val viewModel: ClubFeedMainViewModel,
) {
    suspend operator fun invoke(vote: VoteChange) {
        // Orbit's reduce exposes the current state as state, and the value that applyPostVote
        // returns replaces it as the new screen state.
        intent.reduce { viewModel.stateReducer.applyPostVote(state, vote) }
    }
}
