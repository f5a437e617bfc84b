/*
 * Gives a team's ranks in a tournament model for a team id and a season id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel as TeamRankInTournament

interface TeamRankInteractor {
    suspend fun execute(teamId: String, seasonId: String): OperationResult<TeamRankInTournament>
}
