/*
 * Declares the statistics reads for tags: team and player rankings in a tournament season,
 * per-game rankings, and a player's summary, season matches, one match and last match. Ranking
 * calls take one attribute or a list of them, and player rankings can be narrowed to teams.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats

interface TagStatisticsNetworkSource {
    suspend fun loadTeamsPerGameRankStat(seasonId: String, tournamentId: String, attribute: TeamStatAttribute ): TeamStat

    suspend fun loadPlayerSummaryMatchesStats(seasonId: String, playerId: String ): PlayerStatsTotals

    suspend fun loadPlayersRankingFullStats(seasonId: String, tournamentId: String, attribute: PlayerStatAttribute, teams: List<String> ): TournamentStats

    suspend fun loadPlayerMatchStats(matchId: String, playerId: String): MatchStatistics

    /**
     * season is a nullable Int beside the String seasonId, and attributes and includedTeams are
     * nullable, unlike the required team lists in loadPlayersRankingFullStats and
     * loadPlayersPerGameRankStat.
     */
    suspend fun loadPlayersRankingStats(seasonId: String, season: Int?, tournamentId: String, attributes: List<PlayerStatAttribute>?, includedTeams: List<String>? ): TournamentStats

    suspend fun loadTeamsRankingStats(seasonId: String, season: Int?, tournamentId: String, attributes: List<TeamStatAttribute> ): TeamStat

    suspend fun loadPlayersPerGameRankStat(seasonId: String, tournamentId: String, attribute: PlayerStatAttribute, teams: List<String> ): TournamentStats

    suspend fun loadPlayerSeasonMatchesStats(seasonId: String, playerId: String, locale: String ): MatchesStats

    suspend fun loadPlayerLastMatchStats(playerId: String): MatchStatistics
}
