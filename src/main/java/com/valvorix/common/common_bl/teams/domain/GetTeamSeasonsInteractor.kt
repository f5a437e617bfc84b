/*
 * Lists a team's seasons for a TeamNetworkRequest, so this domain interface depends directly on
 * the core network models.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.core.core_network.models.TeamNetworkRequest

interface GetTeamSeasonsInteractor {
    suspend fun execute(request: TeamNetworkRequest): OperationResult<List<SeasonDataModel>>
}
