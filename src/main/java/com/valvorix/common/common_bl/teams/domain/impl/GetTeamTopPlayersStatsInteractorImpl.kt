/*
 * Fetches a team's top player statistics by passing only the team id to loadTeamTopPlayersStats;
 * no season or limit is chosen here.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamTopPlayersStatsInteractorImpl(private val repository: TeamsRepository) : GetTeamTopPlayersStatsInteractor {
    override suspend fun execute(teamId: String) =
        repository.loadTeamTopPlayersStats(teamId)
}
