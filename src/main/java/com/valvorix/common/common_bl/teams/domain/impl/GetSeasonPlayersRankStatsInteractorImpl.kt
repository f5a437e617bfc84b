package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

class GetSeasonPlayersRankStatsInteractorImpl(private val repository: TeamsRepository) : GetSeasonPlayersRankStatsInteractor {
    /**
     * A null limit passes through untouched. The attribute and team lists are forwarded without
     * merging or checking.
     */
    override suspend fun execute(
        seasonId: String,
        limit: Int?,
        statsAttributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ) = repository.loadPlayersRankingStats(seasonId, limit, statsAttributes, teams)
}
