/*
 * Holds one match between two teams, with its start time, a penalty flag and a nullable winner id.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchMeetingModel(
    val id: String,
    val homeTeam: MatchMeetingTeamModel,
    val awayTeam: MatchMeetingTeamModel,
    val startTime: Long,
    val hadPenalties: Boolean,
    val winnerTeamId: String?,
)
