package com.valvorix.common.common_models.domain.statistics

data class MatchesStats(
    val players: List<Unit>,
    val matches: List<Unit>,
    val id: String,
    val position: Int,
)
