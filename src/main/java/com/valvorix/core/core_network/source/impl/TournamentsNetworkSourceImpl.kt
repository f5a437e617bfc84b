/*
 * Fetches football tournament data over GraphQL through an Apollo client and turns each response
 * into domain models with the injected mappers. Each method builds one query, executes it, walks a
 * nullable path into the response data and hands what it finds to a mapper. A null anywhere on
 * that path, or a null from a mapper, ends in an EmptyServerDataException labelled with a query
 * name. No state is held between calls apart from the injected collaborators, so the methods can
 * be called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.core.core_network.GetLatestSeasonTournamentParticipantsQuery
import com.valvorix.core.core_network.GetTournamentInformationQuery
import com.valvorix.core.core_network.GetTournamentTypeByIdQuery
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.ShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.SeasonStatisticsQuery
import com.valvorix.core.core_network.TopTournamentsForTransfersQuery
import com.valvorix.core.core_network.TournamentParticipantsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.source.TournamentsNetworkSource

/**
 * Implements TournamentsNetworkSource; the inferred return types of the expression-bodied
 * overrides come from whatever the called mapper returns.
 */
class TournamentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tournamentsMapper: TournamentsMapper,
    private val tournamentParticipantsMapper: TournamentParticipantsMapper,
    private val topTournamentsForTransfersMapper: TransferTournamentsMapper,
    private val localeMapper: LanguageMapper,
) : TournamentsNetworkSource {

    /**
     * Walks data.stat.football.statTournament. A response with no data, whatever the cause, takes
     * the same elvis branch as a missing node and throws rather than returning null.
     */
    override suspend fun getTournamentTypeData(tournamentId: String) =
        apolloClient.query(
            query = GetTournamentTypeByIdQuery(tournamentId),
        )
            .execute()
            .data
            ?.stat
            ?.football
            ?.statTournament
            ?.let { tournamentsMapper.mapTournamentInfo(it) }
            ?: throw EmptyServerDataException("GetTournamentTypeByIdQuery")

    /**
     * Unlike the chained methods, this one maps two sibling branches of a single response. Either
     * fragment may be null when passed on, and an exception is thrown only if mapTournamentDetails
     * returns null.
     */
    override suspend fun getTournamentInformation(tournamentId: String): Tournament2 {
        // Both fragments come from the same query response
        val data =
            apolloClient.query(
                query = GetTournamentInformationQuery(tournamentId),
            )
                .execute()
                .data
        // The widget fragment sits under stat.football.stat_tournament.
        val tournamentDetails =
            data
                ?.stat
                ?.football
                ?.stat_tournament
                ?.tournamentInformationWidgetFragment
        // The recommendation-list fragment comes from the tagQueries branch of the same response,
        // so both parts need only one round trip.
        val tournamentInfo =
            data
                ?.tagQueries
                ?.recommendationList
                ?.recommendationListTournamentsFragment
        // The mapper decides whether a single missing fragment is acceptable.
        return tournamentsMapper.mapTournamentDetails(tournamentDetails, tournamentInfo)
            ?: throw EmptyServerDataException("GetTransfersWidgetTopTournamentsQuery")
    }

    /**
     * Only tournamentId goes into the query, and the season returned is nearestSeason from the
     * response.
     */
    override suspend fun getTournamentLatestSeasonParticipants(
        tournamentId: String,
        seasonId: String,
    ) =
        apolloClient.query(
            query = GetLatestSeasonTournamentParticipantsQuery(tournamentId),
        )
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_tournament
            ?.nearestSeason
            ?.let { tournamentParticipantsMapper.mapLatestSeasonParticipants(it) }
            ?: throw EmptyServerDataException("GetLatestSeasonTournamentParticipantsQuery")

    /**
     * The raw language string is converted by localeMapper before it becomes a query argument.
     */
    override suspend fun getShortTournamentListByCountryId(
        countryId: String,
        language: String,
    ) =
        apolloClient.query(ShortTournamentListByCountryIdQuery(countryId, localeMapper.toLanguage(language)))
            .execute()
            .data
            ?.tournaments
            ?.country
            ?.tournamentList
            ?.items
            ?.let { tournamentsMapper.mapTournamentList(it) }
            ?: throw EmptyServerDataException("GetShortTournamentListByCountryIdQuery")

    /**
     * The whole recommendationList node is mapped, not just one fragment of it.
     */
    override suspend fun getRecommendedTournaments(language: String) =
        apolloClient.query(GetTournamentsRecommendationsQuery(localeMapper.toLanguage(language)))
            .execute()
            .data
            ?.tagQueries
            ?.recommendationList
            ?.let { tournamentsMapper.mapRecommendation(it) }
            ?: throw EmptyServerDataException("GetTournamentsRecommendationsQuery")

    /**
     * This query takes no arguments, so every call sends the same request.
     */
    override suspend fun loadTopTournamentsForTransfers(language: String) =
        apolloClient
            .query(
                query = TopTournamentsForTransfersQuery(),
            ).execute()
            .data
            ?.tournaments
            ?.tournamentsWidget
            ?.tournaments
            ?.let {
                // The mapper receives the tournaments list of tournamentsWidget, and its result
                // becomes the method's return value.
                topTournamentsForTransfersMapper.mapTournaments(it)
            } ?: throw EmptyServerDataException("GetTransfersWidgetTopTournamentsQuery")

    override suspend fun getTournamentSeasonsWithStat(
        tournamentId: String,
        seasonId: String,
    ): StatisticsTournamentSeasonsData {
        // The chain may yield null here; the null check is left to the mapper's result below.
        val seasonsWithStat = apolloClient.query(SeasonStatisticsQuery(tournamentId))
            .execute()
            .data
            ?.tournament
            ?.seasons
            ?.seasonsWithStat
        // mapSeasonStatistics takes a nullable input, so both an absent node and a mapper that
        // rejects its input end in the same exception.
        return tournamentsMapper.mapSeasonStatistics(seasonsWithStat)
            ?: throw EmptyServerDataException("GetTournamentSeasonsWithStatQuery")
    }

    /**
     * Walks stat.football.tournament.season.participants, and only tournamentId goes into the
     * query.
     */
    override suspend fun getTournamentParticipants(
        tournamentId: String,
        timeZone: String,
    ) =
        apolloClient.query(TournamentParticipantsQuery(tournamentId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.tournament
            ?.season
            ?.participants
            ?.let { tournamentParticipantsMapper.mapTournamentParticipants(it) }
            ?: throw EmptyServerDataException("GetTournamentParticipantsQuery")
}
