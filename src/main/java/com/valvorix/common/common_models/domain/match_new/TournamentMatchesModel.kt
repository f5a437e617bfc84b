/*
 * Previous meetings of two teams in a tournament, with optional season start and end.
 */
package com.valvorix.common.common_models.domain.match_new

data class TournamentMatchesModel(
    val previousMeetings: List<MatchMeetingModel>,
    val startSeason: String?,
    val endSeason: String?,
    val tournamentName: String,
    val teamFirst: MatchTeamInfo,
    val teamSecond: MatchTeamInfo,
)
