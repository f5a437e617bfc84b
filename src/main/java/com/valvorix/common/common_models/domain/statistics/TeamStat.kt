package com.valvorix.common.common_models.domain.statistics

data class TeamStat(
    val teamId: String,
    val stats: List<Unit>,
)
