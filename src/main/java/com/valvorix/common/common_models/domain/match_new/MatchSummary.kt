package com.valvorix.common.common_models.domain.match_new

data class MatchSummary(
    val firstTeamInfo: MatchTeamInfo? = null,
    val secondTeamInfo: MatchTeamInfo? = null,
    val teamFirstStatus: List<Unit> = emptyList(),
    val teamSecondStatus: List<Unit> = emptyList(),
    val teamTogetherStatus: List<Unit> = emptyList(),
    val teamSeasonName: String = "",
    val date: String = "",
    val localTeamInfo: MatchLastFiveTeamModel? = null,
    val teamInfo: MatchLastFiveTeamModel? = null,
    val timestamp: Unit? = null,
    val time: String = "",
    val result: Unit? = null,
    val stage: Unit? = null,
)
