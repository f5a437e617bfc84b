package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingsHistory(
    val meetings: List<Unit>,
    val awayTeam: Unit?,
    val homeTeam: Unit?,
    val homeWins: Int,
    val draws: Int,
    val awayWins: Int,
)
