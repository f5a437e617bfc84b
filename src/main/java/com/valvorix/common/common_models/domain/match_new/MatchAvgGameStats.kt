/*
 * Season average stats for both teams in main, home and away lists; matchesCount defaults to 0.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchAvgGameStats(
    val teamHome: MatchTeamInfo,
    val teamAway: MatchTeamInfo,
    val mainStats: List<MatchAvgGameStatsItem>,
    val homeStats: List<MatchAvgGameStatsItem>,
    val awayStats: List<MatchAvgGameStatsItem>,
    val seasonName: String,
    val matchesCount: Int = 0,
)
