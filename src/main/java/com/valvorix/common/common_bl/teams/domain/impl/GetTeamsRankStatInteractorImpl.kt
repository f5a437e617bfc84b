/*
 * Serves the team ranking by passing the season id, limit and attribute list straight to
 * loadTeamRankingStats in a single call.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

/**
 * Holds only the repository it is given and no other state, so each execute reads fresh data.
 */
class GetTeamsRankStatInteractorImpl(private val repository: TeamsRepository) : GetTeamsRankStatInteractor {
    /**
     * A null limit and an empty tournament list reach loadTeamRankingStats unchanged.
     */
    override suspend fun execute(seasonId: String, limit: Int?, statsAttributes: List<TeamStatAttribute>) =
        repository.loadTeamRankingStats(seasonId, limit, statsAttributes)
}
