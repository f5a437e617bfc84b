/*
 * Fetches a team's cost data over Apollo and maps the whole query result into TeamCostTabData.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.cost.TeamCostTabData
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.TeamCostQuery
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource

/**
 * The team cost comes from TeamCostQuery; PlayerCareerCostMapper is the mapper that reads it.
 */
class TagCostTeamNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val costTeamMapper: PlayerCareerCostMapper
) : TagCostTeamNetworkSource {

    override suspend fun getTeamCost(teamId: String): TeamCostTabData {
        // Only a response without data throws; every node below data is left for the mapper to
        // check.
        val data = apolloClient.query(TeamCostQuery(id = teamId)).execute().data
            ?: throw EmptyServerDataException("TeamCostQuery")
        // The full data object is handed over rather than a node inside it, so the mapper decides
        // what a missing team means.
        return costTeamMapper.mapPlayerCareerCost(data)
    }
}
