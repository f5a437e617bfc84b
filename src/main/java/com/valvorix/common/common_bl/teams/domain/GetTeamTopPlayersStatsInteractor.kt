/*
 * Gives a team's top player statistics by team id, with no season argument.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats

interface GetTeamTopPlayersStatsInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamPlayerStats>
}
