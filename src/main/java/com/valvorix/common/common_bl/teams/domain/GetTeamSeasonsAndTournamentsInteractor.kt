/*
 * Gives a team's seasons and tournaments together as a single TeamSeasonsAndTournamentsModel.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel

interface GetTeamSeasonsAndTournamentsInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamSeasonsAndTournamentsModel>
}
