package com.valvorix.common.common_models.domain.match_new

data class LastFiveMatchesData(
    val localTeamLast5Matches: List<Unit>,
    val teamLast5Matches: List<Unit>,
    val localTeamInfo: MatchTeamInfo,
    val teamInfo: MatchTeamInfo,
)
