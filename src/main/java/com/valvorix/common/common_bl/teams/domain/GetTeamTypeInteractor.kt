/*
 * Gives a team's TeamType by id, read through loadTeamType.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType

interface GetTeamTypeInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamType>
}
