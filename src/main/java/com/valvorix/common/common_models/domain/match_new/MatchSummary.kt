/*
 * Serves both as a stats summary and as one match in the LastFiveMatchesData lists, so every field
 * has a default and each use fills only its part. That part is either the first-team, second-team
 * and combined stat lists, or the match's date, time, timestamp, result, stage, id and penalties
 * flag.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.MatchResultState

data class MatchSummary(
    val firstTeamInfo: MatchTeamInfo? = null,
    val secondTeamInfo: MatchTeamInfo? = null,
    val teamFirstStatus: List<MatchSummaryStatItem> = emptyList(),
    val teamSecondStatus: List<MatchSummaryStatItem> = emptyList(),
    val teamTogetherStatus: List<MatchSummaryStatItem> = emptyList(),
    val teamSeasonName: String = "",
    val date: String = "",
    val localTeamInfo: MatchLastFiveTeamModel? = null,
    val teamInfo: MatchLastFiveTeamModel? = null,
    val timestamp: Long? = null,
    val time: String = "",
    val result: MatchResultState? = null,
    val stage: String? = null,
    val id: String = "",
    val hasPenalties: Boolean = false,
)
