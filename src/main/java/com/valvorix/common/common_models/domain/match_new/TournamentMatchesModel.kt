package com.valvorix.common.common_models.domain.match_new

data class TournamentMatchesModel(
    val previousMeetings: List<Unit>,
    val startSeason: Unit?,
    val endSeason: Unit?,
    val tournamentName: String,
    val teamFirst: MatchTeamInfo,
    val teamSecond: MatchTeamInfo,
)
