/*
 * Fetches football statistics over GraphQL through the Apollo client and turns each response into
 * domain models. Every public method follows the same path: it builds a query from its arguments,
 * wrapping nullable filters with Optional.presentIfNotNull so that a null filter is left out of
 * the request instead of being sent. It then executes the query and walks the nullable response
 * tree down to the first season, match or player entry. That entry goes to one of the injected
 * mappers, and an EmptyServerDataException naming the query is thrown when either the walk or the
 * mapper yields null. The class keeps no state of its own between calls, so the methods can be
 * called in any order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.GetSeasonPlayersFullRankingStatsQuery
import com.valvorix.core.core_network.GetSeasonPlayersPerGameRankStatQuery
import com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery
import com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper2
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.type.Position

/**
 * The tournament mapper does two jobs here: it converts attribute enums into query filter values,
 * and it maps season ranking results. The person mapper and the match mapper handle player-level
 * results, and the language mapper only converts a locale string for one query.
 */
internal class TagStatisticsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val tagStatisticsTournamentMapper: RankingStatMapper,
    private val tagStatisticsPersonMapper: TagStatisticsPersonMapper,
    private val playerMatchStatsInfoMapper: MatchStatisticsMapper2,
    private val localeMapper: LanguageMapper,
) : TagStatisticsNetworkSource {

    override suspend fun loadTeamsPerGameRankStat(
        seasonId: String,
        tournamentId: String,
        attribute: TeamStatAttribute
    ): TeamStat {
        // The single attribute is wrapped in a one-element list because mapTeamRankingAttributes
        // takes a list. If the mapper returns null, the attribute filter is left out of the
        // request.
        val response = apolloClient.query(
            GetSeasonTeamsRankingStatsQuery(
                seasonIds = listOf(seasonId),
                attribute = Optional.presentIfNotNull(tagStatisticsTournamentMapper.mapTeamRankingAttributes(listOf(attribute)))
            )
        ).execute()

        // Only the first season entry is read. A missing data, stat, football or season node, or
        // an empty season list, all end in the exception below.
        return response.data?.stat?.football?.season?.firstOrNull()?.let {
            tagStatisticsTournamentMapper.mapTeamRankingsByTournament(
                it.tournament.id,
                it.seasonId,
                it.totalStats
            )
        } ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
    }

    override suspend fun loadPlayerSummaryMatchesStats(
        seasonId: String,
        playerId: String
    ): PlayerStatsTotals {
        val response = apolloClient.query(
            GetPlayerSummaryMatchesStatsQuery(
                seasonId = seasonId,
                playerId = playerId
            )
        ).execute()

        // The fragment handed to the mapper may be null, for example when lastMatches is empty.
        // The mapper returns null in that case or when it cannot build totals, and either way the
        // exception is thrown.
        return tagStatisticsPersonMapper.mapStatistics(
            response.data?.stat?.football?.lastMatches?.firstOrNull()?.playerMatchStatInfoNameFragment,
            playerId
        )
            ?: throw EmptyServerDataException("GetPlayerSummaryMatchesStatsQuery")
    }

    override suspend fun loadPlayersRankingFullStats(
        seasonId: String,
        tournamentId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>
    ): TournamentStats {


        // Position filtering depends on the attribute. For TOTAL_SAVES, positions becomes
        // [GOALKEEPER] and only goalkeepers are ranked. For any other attribute positions is null,
        // so the filter is absent and all positions are included. teams is never null here, so it
        // is always sent, even when the list is empty.
        val response = apolloClient.query(
            GetSeasonPlayersFullRankingStatsQuery(
                seasonIds = listOf(seasonId),
                attribute = Optional.presentIfNotNull(
                    tagStatisticsTournamentMapper.mapRankingAttributes(
                        listOf(attribute)
                    )
                ),
                positions = Optional.presentIfNotNull(
                    if (attribute.isGoalkeeperAttribute()) listOf(
                        Position.GOALKEEPER
                    ) else null
                ),
                teams = Optional.presentIfNotNull(teams)

            )
        ).execute()

        // Unlike the team methods, the whole first season entry is passed to the mapper, and a
        // null entry reaches the mapper unchanged.
        return tagStatisticsTournamentMapper.mapPlayerRankingsFullStats(
            response.data?.stat?.football?.season?.firstOrNull()
        ) ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    override suspend fun loadPlayerMatchStats(matchId: String, playerId: String): MatchStatistics {
        val response =
            apolloClient.query(GetPlayerMatchStatInfoQuery(id = playerId, matchId = matchId))
                .execute()
        // Match statistics and the player's name come from two separate nodes of the same
        // response. Either may be null, and the mapper decides whether a partial result is still
        // returned.
        return playerMatchStatsInfoMapper.mapStatistics(
            response.data?.stat?.football?.stat_match?.playerMatchStatInfoFragment,
            response.data?.stat?.football?.stat_player?.playerMatchStatInfoNameFragment
        ) ?: throw EmptyServerDataException("GetPlayerMatchStatInfoQuery")
    }

    override suspend fun loadPlayersRankingStats(
        seasonId: String,
        season: Int?,
        tournamentId: String,
        attributes: List<PlayerStatAttribute>?,
        includedTeams: List<String>?
    ): TournamentStats {
        // The arguments are passed by position, so their order must match the generated query
        // constructor. The attributes are split into two filters. For example, [TOTAL_SAVES, X]
        // sends [X] as the outfield filter and [TOTAL_SAVES] as the goalkeeper filter. A null
        // attributes list gives null to both mapper calls, and what an empty sublist becomes is
        // decided by mapRankingAttributes.
        val response = apolloClient.query(
            GetPlayersRankStatsQuery(
                listOf(seasonId),
                Optional.presentIfNotNull(season),
                Optional.presentIfNotNull(
                    tagStatisticsTournamentMapper.mapRankingAttributes(
                        attributes?.filter { !it.isGoalkeeperAttribute() })
                ),
                Optional.presentIfNotNull(
                    tagStatisticsTournamentMapper.mapRankingAttributes(
                        attributes?.filter { it.isGoalkeeperAttribute() })
                ),
                Optional.presentIfNotNull(includedTeams)
            )
        ).execute()

        // Only the first season of the list is read.
        return tagStatisticsTournamentMapper.mapPlayerRankings(
            response.data?.stat?.football?.statSeason?.firstOrNull()?.seasonPlayerRankingStatFragment
        ) ?: throw EmptyServerDataException("GetSeasonPlayersRankingStatsQuery")
    }

    override suspend fun loadTeamsRankingStats(
        seasonId: String,
        season: Int?,
        tournamentId: String,
        attributes: List<TeamStatAttribute>
    ): TeamStat {
        // The season year is optional: a null season leaves the year filter out and only the
        // season id narrows the query.
        val response = apolloClient.query(
            GetSeasonTeamsRankingTotalStatsQuery(
                seasonIds = listOf(seasonId),
                seasonDateYear = Optional.presentIfNotNull(season),
                attributes = Optional.presentIfNotNull(tagStatisticsTournamentMapper.mapTeamRankingAttributes(attributes))
            )
        ).execute()
        // The return inside let leaves the function directly, so the elvis branch runs only when
        // the chain before let yields null.
        response.data?.stat?.football?.season?.firstOrNull()?.let {
            return tagStatisticsTournamentMapper.mapTeamRankingsFromList(
                it.teams,
                it.tournament.id,
                it.seasonId
            )
        } ?: throw EmptyServerDataException("GetSeasonTeamsRankingStatsQuery")
    }

    override suspend fun loadPlayersPerGameRankStat(
        seasonId: String,
        tournamentId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>
    ): TournamentStats {
        // This builds the same filters as loadPlayersRankingFullStats, including the goalkeeper
        // position rule. Only the query type and the mapper used for the result differ.
        val response = apolloClient.query(
            GetSeasonPlayersPerGameRankStatQuery(
                seasonIds = listOf(seasonId),
                attribute = Optional.presentIfNotNull(
                    tagStatisticsTournamentMapper.mapRankingAttributes(
                        listOf(attribute)
                    )
                ),
                positions = Optional.presentIfNotNull(
                    if (attribute.isGoalkeeperAttribute()) listOf(
                        Position.GOALKEEPER
                    ) else null
                ),
                teams = Optional.presentIfNotNull(teams)

            )
        ).execute()

        return tagStatisticsTournamentMapper.mapPlayerRankingsPerGame(
            response.data?.stat?.football?.season?.firstOrNull()
        ) ?: throw EmptyServerDataException("GetSeasonPlayersFullRankingStatsQuery")
    }

    override suspend fun loadPlayerSeasonMatchesStats(
        seasonId: String,
        playerId: String,
        locale: String
    ): MatchesStats {
        // The locale string is converted into the query's language argument before the request is
        // sent.
        val response = apolloClient.query(
            GetPlayerStatisticsBySeasonIdQuery(
                seasonId = seasonId,
                playerId = playerId,
                language = localeMapper.toLanguage(locale)
            )
        ).execute()

        // This path goes from stat to statSeason with no football node, unlike the other queries
        // here.
        return tagStatisticsPersonMapper.mapSeasonStatistics(
            response.data?.stat?.statSeason?.statistics
        )
            ?: throw EmptyServerDataException("GetPlayerStatisticsBySeasonIdQuery")
    }

    override suspend fun loadPlayerLastMatchStats(playerId: String): MatchStatistics {
        val response = apolloClient.query(
            GetPlayerLastMatchStatInfoQuery(
                id = playerId
            )
        ).execute()
        // The player's last match is the first entry of lastMatches. An empty list leaves the
        // match fragment null, while the name still comes from the same player node.
        return playerMatchStatsInfoMapper.mapStatistics(
            response.data?.stat?.football?.stat_player?.lastMatches?.firstOrNull()?.match?.playerMatchStatInfoFragment,
            response.data?.stat?.football?.stat_player?.playerMatchStatInfoNameFragment
        ) ?: throw EmptyServerDataException("GetPlayerLastMatchStatInfoQuery")
    }

    // Goalkeeper-only attributes are requested with the goalkeeper position filter.
    private fun PlayerStatAttribute.isGoalkeeperAttribute(): Boolean =
        this == PlayerStatAttribute.TOTAL_CLEAN_SHEET ||
                this == PlayerStatAttribute.TOTAL_GOALS_CONCEDED ||
                this == PlayerStatAttribute.TOTAL_SAVES ||
                this == PlayerStatAttribute.TOTAL_GOOD_HIGH_CLAIM


}
