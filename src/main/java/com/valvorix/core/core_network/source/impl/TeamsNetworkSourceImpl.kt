/*
 * Fetches team data from a GraphQL server through Apollo and turns it into domain models. Each
 * method builds one query, executes it, walks the nullable response down to the node it needs, and
 * passes that node to one of the mappers injected through the constructor. When the walk or the
 * mapper ends in null, the method throws EmptyServerDataException carrying a query label; the team
 * icon instead falls back to an empty string. All fields are read-only vals set once, so calls
 * share no mutable state and need no particular order.
 */
package com.valvorix.core.core_network.source.impl

import android.util.Range
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel as TeamRankInTournament
import com.valvorix.common.common_models.domain.season.TournamentSummary as TeamSeason
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery
import com.valvorix.core.core_network.GetTeamIconQuery
import com.valvorix.core.core_network.GetTeamInformationQuery
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.TeamPopularLineupQuery
import com.valvorix.core.core_network.TeamRankHistoryQuery
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery
import com.valvorix.core.core_network.TeamTypeQuery
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper
import com.valvorix.core.core_network.mapper.TeamSeasonMapper
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Each mapper serves its own load method; commonMapper is used only to turn a team name into a
 * TeamType.
 */
class TeamsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commonMapper: NetworkDomainMapper,
    private val topPlayersStatsMapper: PlayerStatisticsMapper,
    private val teamMapper: TeamMapper,
    private val teamRanksInTournamentMapper: TeamRanksInTournamentMapper,
    private val tournamentsTeamParticipatedMapper: TeamSeasonMapper,
    private val teamPopularLineupMapper: TeamPopularLineupMapper,
    private val teamTournamentPromotionMapper: TeamInfoMapper
) : TeamsNetworkSource {

    override suspend fun loadTeamPopularLineup(teamId: String, tournamentId: String): TeamPopularLineup {
        // tournamentId is sent twice, once as a single id and once as a one-element list.
        val lineupRaw = apolloClient
            .query(TeamPopularLineupQuery(teamId, tournamentId, listOf(tournamentId)))
            .execute()
            .data
            ?.team
            ?.lineup
        // The mapper gets the popular lineup fragment, which may be null if any step of the path
        // is missing. Only a null mapper result throws.
        return teamPopularLineupMapper.map(
            lineup = lineupRaw
                ?.lineups
                ?.popularLineup
                ?.fragment,
            tournamentId = tournamentId
        ) ?: throw EmptyServerDataException("GetTeamPopularLineupQuery")
    }

    override suspend fun loadTeamHomeTournamentPromotion(teamId: String): TeamTournamentPromotionData {
        // Only the first season is kept. An empty or missing seasons list gives null here rather
        // than failing.
        val season = apolloClient
            .query(GetTeamHomeTournamentPromotionQuery(teamId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.homeTournamentTeamSeasonRaw
            ?.seasons
            ?.let { it.firstOrNull() }
        // A null season still reaches the mapper. The exception is thrown only when mapTeamInfo
        // itself returns null.
        return teamTournamentPromotionMapper.mapTeamInfo(season)
            ?: throw EmptyServerDataException("GetTeamHomeTournamentPromotionQuery")
    }

    /**
     * A missing node anywhere along the path, including a logo without a webp value, returns ""
     * instead of throwing. Callers must treat an empty string as no icon.
     */
    override suspend fun loadTeamIcon(teamId: String): String {
        return apolloClient
            .query(GetTeamIconQuery(teamId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.logo
            ?.webp ?: ""
    }

    override suspend fun loadTeamTopPlayersStats(teamId: String, tournamentId: String, seasonId: Int): TeamPlayerStats {
        // The team id is sent both as the team and as the tag; tournamentId is not part of the query.
        val stats = apolloClient
            .query(
                TeamTopPlayersStatsQuery(
                    teamId = teamId,
                    tagId = teamId,
                    total = Optional.present(seasonId),
                    ratingType = Optional.present(
                        listOf(
                            StatRankingAttribute.TOTAL_GOALS,
                            StatRankingAttribute.TOTAL_ASSISTS,
                            StatRankingAttribute.TOTAL_DUELS_WON,
                            StatRankingAttribute.TOTAL_ATT_ASSIST,
                        )
                    )
                )
            )
            .execute()
            .data
            ?.team
        // seasonId goes to the server as `total`. A null team is handed to the mapper, and only a
        // null mapper result throws.
        return topPlayersStatsMapper.mapTagStatistics(stats)
            ?: throw EmptyServerDataException("GetTeamTopPlayersStatsQuery")
    }

    /**
     * Team details and club recommendations are read from the same response, so one request serves
     * both.
     */
    override suspend fun loadTeamInformation(teamId: String): TeamData {
        val data = apolloClient
            .query(GetTeamInformationQuery(teamId))
            .execute()
            .data

        // This may be null on its own, independently of the recommendations below.
        val teamRaw = data
            ?.stat
            ?.football
            ?.stat_team
            ?.teamInformationWidgetFragment

        // The recommendations live under tagQueries rather than stat, so a response can carry one
        // part without the other.
        val recommendationRaw = data
            ?.tagQueries
            ?.recommendationList
            ?.recommendationListClubsFragment

        // Either fragment may be null here. The mapper decides what is enough, and only its null
        // result throws.
        return teamMapper.mapTeam(
            teamFragment = teamRaw,
            recommendationsFragment = recommendationRaw
        ) ?: throw EmptyServerDataException("GetTeamInformationQuery")
    }

    override suspend fun loadTeamRankInTournament(
        teamId: String,
        tournamentId: String
    ): TeamRankInTournament {
        // The argument order here is tournamentId first, then teamId.
        return apolloClient
            .query(TeamRankHistoryQuery(tournamentId, teamId))
            .execute()
            .data
            ?.team
            ?.node
            ?.ranks
            ?.items
            ?.let { teamRanksInTournamentMapper.map(it) }
            ?: throw EmptyServerDataException("GetTeamRanksInTournamentQuery")
    }

    /**
     * Unlike the other loads, a missing name throws before the mapper is reached. toTeamType
     * therefore always receives a non-null value.
     */
    override suspend fun loadTeamType(teamId: String): TeamType {
        return commonMapper.toTeamType(
            apolloClient
                .query(TeamTypeQuery(teamId))
                .execute()
                .data
                ?.node
                ?.team
                ?.name
                ?.name
                ?: throw EmptyServerDataException("GetTeamTypeQuery")
        )
    }

    /**
     * The mapper runs only when the stat_team node is present. A missing node and a null mapper
     * result both throw.
     */
    override suspend fun getTournamentsTeamParticipated(
        teamId: String,
        limit: Range<Int>
    ): List<TeamSeason> {
        // limit is not sent with the query; it is handed to the mapper together with the stat_team
        // node.
        return apolloClient
            .query(GetTournamentsTeamParticipatedQuery(teamId))
            .execute()
            .data
            ?.stat
            ?.football
            ?.stat_team
            ?.let { tournamentsTeamParticipatedMapper.mapSeasons(it, limit) }
            ?: throw EmptyServerDataException("GetTournamentsTeamParticipatedQuery")
    }
}
