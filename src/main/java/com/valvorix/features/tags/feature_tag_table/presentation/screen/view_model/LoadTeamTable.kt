/*
 * Records the loaded seasons and tournaments in the screen state, then requests the team table for
 * this tag. The request uses the stat and season ids read from the state after that update, and
 * its result is returned to the caller.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.loadTeamTable(
    intent: SimpleSyntax<TableScreenState, *>,
    seasonsAndTournaments: TeamSeasonsAndTournamentsModel,
) = run {
    // The reduce must come first because the ids below are read from intent.state afterwards. A
    // null stat id or season id is sent as an empty string.
    intent.reduce {
        stateReducer.reduceSeasonLoaded(
            state = state,
            seasonsAndTournaments = seasonsAndTournaments,
        )
    }

    // Result of the table request is handed back to the caller
    teamTableInteractor.execute(
        tagId = config.tagId,
        teamStatId = intent.state.teamStatId.orEmpty(),
        seasonId = intent.state.seasonOfTournament?.tournamentSeasonId.orEmpty(),
    )
}
