/*
 * Fetches one football player's full information over Apollo and hands the stat_player node to
 * PlayerMapper, which builds the domain model.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.core.core_network.GetPlayerFullInfoQuery
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.source.PlayersNetworkSource

/**
 * An unknown player throws EmptyServerDataException labelled with the query name.
 */
class PlayersNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val playerInformationMapper: PlayerMapper
) : PlayersNetworkSource {

    override suspend fun getPlayerFullInfo(id: String): PlayerInformationDataModel {
        // data, stat, football and stat_player must all be present, so the mapper is only ever
        // called with a non-null player.
        val player = apolloClient
            .query(GetPlayerFullInfoQuery(id))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_player
            ?: throw EmptyServerDataException("GetPlayerFullInfoQuery")
        // Any shaping of the player's fields into the domain model is left to the mapper.
        return playerInformationMapper.mapPlayerInformation(player)
    }
}
