package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Carries match state, minute and optional squad and team details; not a data class, so instances
 * compare by reference.
 */
class MatchStateInfo(
    private val matchId: String,
    val matchState: MatchState,
    val matchStatistics: MatchSquad?,
    val minute: Int,
    val teamsInformation: MatchTeamsShortInformationModel?
)
