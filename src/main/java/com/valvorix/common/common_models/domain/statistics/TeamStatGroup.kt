package com.valvorix.common.common_models.domain.statistics

data class TeamStatGroup(
    val attribute: TeamStatAttribute,
    val stats: List<Unit>,
)
