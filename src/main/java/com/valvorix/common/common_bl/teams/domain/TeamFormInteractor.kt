/*
 * Gives TeamData for a team id, and the component builds it over a TeamsRepository.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamData

interface TeamFormInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamData>
}
