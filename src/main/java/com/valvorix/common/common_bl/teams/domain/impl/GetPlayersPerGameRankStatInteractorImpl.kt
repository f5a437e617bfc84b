/*
 * Serves per-game player rankings by passing the season id, one attribute and the team id list
 * straight to loadPlayersPerGameRankStats, with no checks, defaults or mapping.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

class GetPlayersPerGameRankStatInteractorImpl(private val repository: TeamsRepository) : GetPlayersPerGameRankStatInteractor {
    override suspend fun execute(seasonId: String, attribute: PlayerStatAttribute, teams: List<String>) =
        repository.loadPlayersPerGameRankStats(seasonId, attribute, teams)
}
