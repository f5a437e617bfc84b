package com.valvorix.common.common_models.domain.cost

data class TournamentCost(
    val teams: List<Unit>,
    val playersCount: Int,
    val averagePrice: Unit?,
    val averagePlayerCost: Unit?,
    val averageAge: Unit?,
)
