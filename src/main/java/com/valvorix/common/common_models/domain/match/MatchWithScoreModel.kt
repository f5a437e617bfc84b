package com.valvorix.common.common_models.domain.match

/**
 * A match with its state, teams, score and penalty score.
 */
data class MatchWithScoreModel(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val minute: Int?,
    val addedTime: Int?,
    val startTime: Long,
    val homeTeam: MatchTeamModel,
    val awayTeam: MatchTeamModel,
    val homeScore: Int,
    val awayScore: Int,
    val homePenaltyScore: Int?,
    val awayPenaltyScore: Int?,
    val isLive: Boolean,
    val statusText: String,
)
