package com.valvorix.common.common_models.domain.match

/**
 * A match as shown in a short teaser: state, start, teams, score, penalty and aggregate score,
 * and the winner of a two-legged duel.
 */
data class MatchInfo(
    val id: String,
    val matchState: MatchState,
    val matchStage: MatchStage,
    val startTime: Long,
    val onlyDate: Boolean,
    val homeTeamInfo: TeamInfo,
    val awayTeamInfo: TeamInfo,
    val homeScore: Int?,
    val awayScore: Int?,
    val homePenaltyScore: Int? = null,
    val awayPenaltyScore: Int? = null,
    val homeAggregateScore: Int? = null,
    val awayAggregateScore: Int? = null,
    val duelWinnerTeamId: String? = null,
) {
    data class TeamInfo(
        val id: String,
        val name: String,
        val icon: String,
    )
}
