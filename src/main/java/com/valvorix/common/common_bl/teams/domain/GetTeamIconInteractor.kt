/*
 * Gives a team's icon as a String result, loaded by team id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetTeamIconInteractor {
    suspend fun execute(teamId: String): OperationResult<String>
}
