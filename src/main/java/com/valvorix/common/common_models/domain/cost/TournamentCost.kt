package com.valvorix.common.common_models.domain.cost

/**
 * A tournament's teams by cost, with its average salary, player cost and age.
 */
data class TournamentCost(
    val teams: List<PlayerCost2>,
    val playersCount: Int?,
    val averagePrice: Long?,
    val averagePlayerCost: Long?,
    val averageAge: Double?,
)
