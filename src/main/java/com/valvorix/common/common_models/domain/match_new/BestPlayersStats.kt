/*
 * Both teams, plus their best-player rows split into top, middle and bottom lists.
 */
package com.valvorix.common.common_models.domain.match_new

data class BestPlayersStats(
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
    val middle: List<BestPlayerEntry>,
    val bottom: List<BestPlayerEntry>,
    val top: List<BestPlayerEntry>,
)
