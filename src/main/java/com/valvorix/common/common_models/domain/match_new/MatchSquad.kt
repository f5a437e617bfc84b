package com.valvorix.common.common_models.domain.match_new

data class MatchSquad(
    val isMatchHome: Boolean,
    val homeTeam: TeamInfo,
    val awayTeam: TeamInfo,
    val matchEvents: List<Unit>,
    val matchId: Int,
)
