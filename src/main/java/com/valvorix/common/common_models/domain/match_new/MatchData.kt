package com.valvorix.common.common_models.domain.match_new

data class MatchData(
    val startTime: String,
    val info: Unit?,
    val state: Unit?,
    val referees: List<Unit>,
    val homeScore: String,
    val awayScore: String,
)
