package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamTypeInteractorImpl(private val teamsRepository: TeamsRepository) : GetTeamTypeInteractor {
    /**
     * Serves GetTeamTypeInteractor by returning the repository's team type result.
     */
    override suspend fun execute(teamId: String) = teamsRepository.loadTeamType(teamId)
}
