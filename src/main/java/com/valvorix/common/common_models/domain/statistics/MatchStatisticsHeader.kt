package com.valvorix.common.common_models.domain.statistics

data class MatchStatisticsHeader(
    val id: String,
    val time: String,
    val stage: Unit?,
    val timeStamp: Unit?,
    val competition: Unit?,
    val competitionType: Unit?,
    val homeTeam: Unit?,
    val awayTeam: Unit?,
)
