/*
 * Passes the team id to loadTeamIcon and returns that result unchanged; nothing is cached or
 * defaulted here.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamIconInteractorImpl(private val repository: TeamsRepository) : GetTeamIconInteractor {
    override suspend fun execute(teamId: String) = repository.loadTeamIcon(teamId)
}
