/*
 * Two teams' last-five match summaries, each list paired with its team's info.
 */
package com.valvorix.common.common_models.domain.match_new

data class LastFiveMatchesData(
    val localTeamLast5Matches: List<MatchSummary>,
    val teamLast5Matches: List<MatchSummary>,
    val localTeamInfo: MatchTeamInfo,
    val teamInfo: MatchTeamInfo,
)
