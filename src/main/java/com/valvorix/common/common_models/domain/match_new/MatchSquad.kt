package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

data class MatchSquad(
    val isMatchHome: Boolean,
    val homeTeam: TeamInfo,
    val awayTeam: TeamInfo,
    val matchEvents: List<MatchEvent>,
    val matchId: Int,
)
