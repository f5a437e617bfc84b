/*
 * Each team's per-quarter QuarterGoals list, with both teams' info and the season name.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchGoalsPerQuarter(
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
    val homeTeamGoals: List<QuarterGoals>,
    val awayTeamGoals: List<QuarterGoals>,
    val teamSeasonName: String,
)
