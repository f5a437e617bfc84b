/*
 * Fetches tournament money data over Apollo: the list of top tournaments by cost, and the cost of
 * one tournament. The top list needs the tournaments list itself, while the single cost needs only
 * the football node. When the required node is missing, EmptyServerDataException named after the
 * query is thrown.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.core.core_network.GetTopCostTournamentsQuery
import com.valvorix.core.core_network.TournamentCostQuery
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource

class TagCostTournamentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagTournamentCostTabMapper: FinancialsTournamentsMapper,
    private val tournamentsMapper: TournamentsMapper
) : TagCostTournamentNetworkSource {

    override suspend fun getTopCostTournaments(): List<Tournament> {
        val tournaments = apolloClient.query(GetTopCostTournamentsQuery()).execute().data
            ?.stat?.football?.stat_tournamentsWithMoneyStat
            ?: throw EmptyServerDataException("GetTopCostTournamentsQuery")
        // Each item is reduced to its baseTournamentFragment before mapping, and an empty list is
        // passed on rather than treated as an error.
        return tournamentsMapper.mapTopCostTournaments(tournaments.map { it.baseTournamentFragment })
    }

    override suspend fun getTournamentCost(tournamentId: String): TournamentCost {
        // Stops at football, so a tournament without money data does not throw here.
        val football = apolloClient.query(TournamentCostQuery(tournamentId = tournamentId)).execute().data
            ?.stat?.football ?: throw EmptyServerDataException("TournamentCostQuery")
        // A missing stat_tournament or moneyStat reaches mapTournamentCost as null.
        return tagTournamentCostTabMapper.mapTournamentCost(football.stat_tournament?.moneyStat)
    }
}
