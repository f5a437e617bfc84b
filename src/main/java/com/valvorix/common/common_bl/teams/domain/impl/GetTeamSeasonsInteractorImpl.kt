/*
 * Forwards a whole TeamNetworkRequest to loadTeamSeasons. Nothing here builds or alters the
 * request, so callers must fill in the network model.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.core.core_network.models.TeamNetworkRequest

class GetTeamSeasonsInteractorImpl(private val repository: TeamsRepository) : GetTeamSeasonsInteractor {
    override suspend fun execute(request: TeamNetworkRequest) =
        repository.loadTeamSeasons(request)
}
