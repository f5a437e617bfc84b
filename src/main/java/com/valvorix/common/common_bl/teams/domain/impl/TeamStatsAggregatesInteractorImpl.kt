package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamStatsAggregatesInteractorImpl(private val repository: TeamsRepository) : GetSeasonPlayersRankStatsInteractor {
    /**
     * A null limit passes through untouched. Tournament and season id lists are forwarded without
     * merging or checking.
     */
    override suspend fun getStatsAggregates(
        teamId: String,
        limit: Int?,
        tournamentIds: List<String>,
        seasonIds: List<String>,
    ) = repository.loadPlayersRankingStats(teamId, limit, tournamentIds, seasonIds)
}
