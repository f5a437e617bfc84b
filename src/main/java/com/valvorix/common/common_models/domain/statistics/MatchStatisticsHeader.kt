package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo

/**
 * The match a player's statistics belong to; time holds the match state.
 */
data class MatchStatisticsHeader(
    val id: String,
    val time: MatchState,
    val stage: MatchStage,
    val timeStamp: Long,
    val competition: String?,
    val competitionType: String?,
    val homeTeam: MatchTeamInfo?,
    val awayTeam: MatchTeamInfo?,
)
