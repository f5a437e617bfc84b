/*
 * Fetches team, person and tournament cost data and the top cost tournaments from the three
 * network sources.
 */
package com.valvorix.features.tags.feature_tag_cost.data

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository

/**
 * Each method forwards its id to one network source call run inside resultHandler.catchingResult,
 * and its return type is inferred from what catchingResult returns; no data is mapped or cached
 * here.
 */
class TagCostRepositoryImpl(
    private val teamNetworkSource: TagCostTeamNetworkSource,
    private val tournamentNetworkSource: TagCostTournamentNetworkSource,
    private val personNetworkSource: TagCostPersonNetworkSource,
    private val resultHandler: ResultCatcher,
) : TagCostRepository {

    override suspend fun getTeamCost(teamId: String) = resultHandler.catchingResult {
        teamNetworkSource.getTeamCost(teamId = teamId)
    }

    override suspend fun getPersonCost(personId: String) = resultHandler.catchingResult {
        personNetworkSource.getPersonCost(personId = personId)
    }

    override suspend fun getTournamentCost(tournamentId: String) = resultHandler.catchingResult {
        tournamentNetworkSource.getTournamentCost(tournamentId = tournamentId)
    }

    /**
     * Needs no id; the top list comes from the tournament source.
     */
    override suspend fun getTopCostTournaments() = resultHandler.catchingResult {
        tournamentNetworkSource.getTopCostTournaments()
    }
}
