package com.valvorix.common.common_models.domain.match

data class MatchInfo(
    val id: String,
    val startTime: String,
    val homeTeamInfo: Unit?,
    val awayTeamInfo: Unit?,
)
