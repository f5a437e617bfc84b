/*
 * Applies a failed news load to the screen state: the Throwable and the current TeamTransfersState
 * go to commonStateReducer.newsLoadFailed, and Orbit's reduce makes the state it returns the new
 * screen state.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamTransfersViewModel.loadNewsFailure(
    intent: SimpleSyntax<TeamTransfersState, *>,
    e: Throwable,
) {
    intent.reduce { reduceNewsFailed(e = e, state = this) }
}

private fun TagTeamTransfersViewModel.reduceNewsFailed(
    e: Throwable,
    state: SimpleContext<TeamTransfersState>,
) = commonStateReducer.newsLoadFailed(e = e, state = state.state)
