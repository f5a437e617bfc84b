package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamTournamentInteractorImpl(private val teamsRepository: TeamsRepository) : GetTeamRosterYearsInteractor {
    /**
     * Serves GetTeamRosterYearsInteractor by returning the repository's team type result.
     */
    override suspend fun getTeamTournament(teamId: String) = teamsRepository.loadTeamType(teamId)
}
