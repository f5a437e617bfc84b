/*
 * Fetches three views of a player over Apollo: career stats, injuries and lineup positions, each
 * from its own query and mapper. The methods differ in how much they require. Career needs the
 * player node, injuries needs only the football node, and positions accepts any missing node and
 * passes null to its mapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.core.core_network.PlayerCareerQuery
import com.valvorix.core.core_network.PlayerInjuriesQuery
import com.valvorix.core.core_network.PlayerPositionsQuery
import com.valvorix.core.core_network.mapper.CareerStatsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper
import com.valvorix.core.core_network.mapper.PlayerLineupMapper
import com.valvorix.core.core_network.source.TagCareerNetworkSource

/**
 * One query per call. A missing player throws EmptyServerDataException labelled with the query
 * name.
 */
class TagCareerNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val careerMapper: CareerStatsMapper,
    private val localeMapper: LanguageMapper,
    private val positionsMapper: PlayerLineupMapper,
    private val injuriesMapper: PlayerCareerCostMapper,
    private val commonMapper: NetworkDomainMapper
) : TagCareerNetworkSource {

    override suspend fun getPlayerCareerData(id: String, localeCode: String): CareerDataModel {
        // localeCode goes through toLanguage rather than toLanguageOrNull and is passed straight
        // in as the query's language.
        val player = apolloClient
            .query(PlayerCareerQuery(id = id, language = localeMapper.toLanguage(localeCode)))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_player
            ?: throw EmptyServerDataException("PlayerCareerQuery")
        // careerMapper only ever receives a player node that is present.
        return careerMapper.toCareerStats(player)
    }

    /** A player without injuries gives an empty list; only a missing answer throws. */
    override suspend fun getPlayerInjuries(playerId: String): List<InjuryModel> {
        // The chain stops at football, so an answer that has football but no stat_player still
        // reaches the mapper.
        val player = apolloClient
            .query(PlayerInjuriesQuery(playerId = playerId))
            .execute()
            .data
            ?.stat
            ?.football
            ?: throw EmptyServerDataException("PlayerInjuriesQuery")
        // A missing stat_player or a missing injuries list hands null to mapInjuries.
        return careerMapper.mapInjuries(player.stat_player?.injuries)
    }

    override suspend fun getPlayerPositions(playerId: String): List<PlayerInfo> {
        // A player without lineups gives an empty list rather than an error.
        val lineups = apolloClient
            .query(PlayerPositionsQuery(id = playerId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_player
            ?.playerLineupFragment
        // A response with no data at all also reaches the mapper as null, so a lost answer and a
        // player without lineups give the same result here.
        return positionsMapper.mapLineups(lineups)
    }
}
