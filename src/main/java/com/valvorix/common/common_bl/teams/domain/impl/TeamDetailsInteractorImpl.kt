package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamDetailsInteractorImpl(private val repository: TeamsRepository) : TeamDetailsInteractor {
    /**
     * Team details come from loadTeamIcon; no other repository call is made.
     */
    override suspend fun execute(teamId: String) = repository.loadTeamIcon(teamId)
}
