/*
 * Fetches a team's roster years by forwarding the team id to loadTeamRosterYears and returning its
 * result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamRosterYearsInteractorImpl(private val teamsRepository: TeamsRepository) : GetTeamRosterYearsInteractor {
    override suspend fun execute(teamId: String) =
        teamsRepository.loadTeamRosterYears(teamId)
}
