package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamTournamentsInteractorImpl(private val teamsRepository: TeamsRepository) : GetTeamTypeInteractor {
    /**
     * The result is the repository's roster years for the team, returned unchanged.
     */
    override suspend fun getTeamTournaments(teamId: String) =
        teamsRepository.loadTeamRosterYears(teamId)
}
