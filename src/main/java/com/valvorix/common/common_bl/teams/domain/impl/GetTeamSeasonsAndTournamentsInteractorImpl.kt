/*
 * Forwards a team id to loadTeamSeasonsAndTournaments and returns its result as is, so both lists
 * arrive from one repository call.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamSeasonsAndTournamentsInteractorImpl(private val repository: TeamsRepository) : GetTeamSeasonsAndTournamentsInteractor {
    override suspend fun execute(teamId: String) =
        repository.loadTeamSeasonsAndTournaments(teamId)
}
