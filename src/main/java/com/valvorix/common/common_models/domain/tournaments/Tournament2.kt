package com.valvorix.common.common_models.domain.tournaments

data class Tournament2(
    val id: String,
    val max: Unit?,
    val min: Unit?,
    val currentSeason: Unit?,
    val participants: List<Unit>,
    val periods: List<Unit>,
    val groups: String,
)
