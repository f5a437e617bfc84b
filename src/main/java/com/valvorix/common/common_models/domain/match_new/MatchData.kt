package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * What the "about the match" widget shows: state, start, venue, referees and final score.
 */
data class MatchData(
    val state: MatchState,
    val startTime: Long?,
    val info: MatchInfo?,
    val referees: List<Referee>,
    val homeScore: TeamScore?,
    val awayScore: TeamScore?,
) {
    data class Referee(
        val type: MatchRefereeType,
        val name: String,
        val photo: String,
        val role: String,
        val country: String,
    )
}
