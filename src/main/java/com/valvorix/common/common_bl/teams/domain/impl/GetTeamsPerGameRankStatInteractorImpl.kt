/*
 * Forwards a season id and one team stat attribute to loadTeamsPerGameRankStats and returns its
 * result. Unlike the player per-game interactor, it takes no team list.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

class GetTeamsPerGameRankStatInteractorImpl(private val teamsRepository: TeamsRepository) : GetTeamsPerGameRankStatInteractor {
    override suspend fun execute(seasonId: String, attribute: TeamStatAttribute) =
        teamsRepository.loadTeamsPerGameRankStats(seasonId, attribute)
}
