package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * Data class holding a match's home and away team ids and scores, its state and start time;
 * equality compares every field.
 */
data class RelatedMatchModel(
    val id: String,
    val homeTeamId: String,
    val awayTeamId: String,
    val homeTeamScore: Int,
    val awayTeamScore: Int,
    val matchState: MatchState,
    val startTime: Long
)
