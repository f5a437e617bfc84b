package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineup

/**
 * With no season given, the line-up of the team's home tournament season is loaded.
 */
interface GetTeamPopularLineupInteractor {
    suspend fun execute(teamId: String, seasonId: String? = null): OperationResult<TeamPopularLineup>
}
