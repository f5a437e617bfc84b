/*
 * Team form comes from loadTeamInformation, and its result for the given team id is returned
 * unchanged, with no extra filtering here.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamFormInteractorImpl(private val repository: TeamsRepository) : TeamFormInteractor {
    override suspend fun execute(teamId: String) = repository.loadTeamInformation(teamId)
}
