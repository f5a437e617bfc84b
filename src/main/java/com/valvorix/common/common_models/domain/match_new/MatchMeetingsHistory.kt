/*
 * The past meetings of two teams, with counts of home wins, draws and away wins.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingsHistory(
    val meetings: List<MatchMeetingModel>,
    val awayTeam: MatchMeetingTeamModel?,
    val homeTeam: MatchMeetingTeamModel?,
    val homeWins: Int,
    val draws: Int,
    val awayWins: Int,
)
