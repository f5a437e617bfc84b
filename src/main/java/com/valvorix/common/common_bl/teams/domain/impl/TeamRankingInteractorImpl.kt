package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamRankingInteractorImpl(private val repository: TeamsRepository) : GetTeamsRankStatInteractor {
    /**
     * A null limit and an empty tournament list reach loadTeamRankingStats unchanged.
     */
    override suspend fun getTeamRanking(teamId: String, limit: Int?, tournamentIds: List<String>) =
        repository.loadTeamRankingStats(teamId, limit, tournamentIds)
}
