/*
 * One average-stat row: its type and name, home, away and extra values, and an optional rank for
 * each team.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchAvgGameStatsItem(
    val type: MatchAvgGameStatsItemType,
    val name: String,
    val valueHome: String?,
    val valueAway: String?,
    val valueExtra: String?,
    val firstTeamRank: Double? = null,
    val secondTeamRank: Double? = null,
)
