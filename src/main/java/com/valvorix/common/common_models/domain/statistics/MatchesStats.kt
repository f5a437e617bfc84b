package com.valvorix.common.common_models.domain.statistics

data class MatchesStats(
    val id: String,
    val position: Int,
    val players: List<StatisticsPlayerMatchModel>,
    val matches: List<Any>,
)
