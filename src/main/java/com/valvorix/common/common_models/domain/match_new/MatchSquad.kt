package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent

/**
 * Both teams' squads of a match and its events; isPreviousMatch marks squads taken from the teams'
 * previous match while this one's are not announced.
 */
data class MatchSquad(
    val isMatchHome: Boolean,
    val homeTeam: TeamInfo,
    val awayTeam: TeamInfo,
    val matchEvents: List<MatchEvent>,
    val matchId: Int,
    val isPreviousMatch: Boolean = false,
)
