/*
 * Turns top-player statistics from tournament and team queries into domain stats through
 * RankingStatMapper.mapPlayerStat, which gets each entry's id together with its fragment; null
 * results are dropped. Tournament stats put the players list before the goalkeepers list in one
 * list. Team stats use only the first tournament in the team's statistics, and a team with no
 * statistics or tournaments gives null.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery
import com.valvorix.core.core_network.TournamentTopPlayersStatsQuery

class PlayerStatisticsMapper(
    private val tagStatisticsTournamentMapper: RankingStatMapper,
    private val commonMapper: NetworkDomainMapper
    ) {

    fun mapPlayerStatistics(statistics: TournamentTopPlayersStatsQuery.Statistics?): TournamentStats? =
        statistics?.let { data ->
            val clubStats = data.players.map {
                tagStatisticsTournamentMapper.mapPlayerStat(it.playerRankingStatFragment.id, it.playerRankingStatFragment)
            }.mapNotNull { it }

            val goalKeeperStats = data.goalkeepers.map {
                tagStatisticsTournamentMapper.mapPlayerStat(it.playerRankingStatFragment.id, it.playerRankingStatFragment)
            }.mapNotNull { it }

            TournamentStats(
                tournamentId = data.tournamentId,
                stats = clubStats + goalKeeperStats
            )
        }

    fun mapTagStatistics(team: TeamTopPlayersStatsQuery.Team?): TeamPlayerStats? =
        team?.statistics?.tournaments?.firstOrNull()?.let { item ->
            item.stats.map {
                tagStatisticsTournamentMapper.mapPlayerStat(it.playerRankingStatFragment.id, it.playerRankingStatFragment)
            }.mapNotNull { it }
                // Assists are left out for the "upl" tournament.
                .filterNot {
                    // The slug must match exactly, so a differently cased slug keeps the assists;
                    // other attributes always stay.
                    it.attribute == PlayerStatAttribute.TOTAL_ATT_ASSIST && item.tournament.slug == "upl"
                }
                .let {
                    TeamPlayerStats(
                        tagId = item.tagId,
                        tournamentId = item.tournament.id,
                        teamType = commonMapper.toTeamType(team.type),
                        stats = it
                    )
                }
        }
}
