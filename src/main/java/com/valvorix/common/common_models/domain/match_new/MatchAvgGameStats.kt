package com.valvorix.common.common_models.domain.match_new

data class MatchAvgGameStats(
    val teamHome: Unit?,
    val teamAway: Unit?,
    val mainStats: List<Unit>,
    val homeStats: List<Unit>,
    val awayStats: List<Unit>,
    val seasonName: String,
)
