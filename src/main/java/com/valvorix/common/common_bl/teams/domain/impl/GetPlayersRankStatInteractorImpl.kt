/*
 * Forwards the season id, one stat attribute and the team list to loadPlayersRankStats unchanged.
 * An empty team list is passed on as is, for the repository to handle.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

class GetPlayersRankStatInteractorImpl(private val repository: TeamsRepository) : GetPlayersRankStatInteractor {
    override suspend fun execute(seasonId: String, attribute: PlayerStatAttribute, teams: List<String>) =
        repository.loadPlayersRankStats(seasonId, attribute, teams)
}
