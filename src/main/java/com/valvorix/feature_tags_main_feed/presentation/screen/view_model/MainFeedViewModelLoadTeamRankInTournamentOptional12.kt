/*
 * Orbit reducer step that applies a single team tournament rank to MainFeedScreenState, the
 * one-item counterpart of applyTeamRanks.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<MainFeedScreenState, SE>.applyTeamRank(
    model: MainFeedViewModel,
    rank: TeamRanksInTournamentModel,
) {
    // The new state is whatever updateTeamRank returns for the current state and this rank.
    reduce { with(model.getMainFeedState) { updateTeamRank(state, rank) } }
}
