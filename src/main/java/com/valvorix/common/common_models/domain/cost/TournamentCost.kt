package com.valvorix.common.common_models.domain.cost

import com.valvorix.common.common_models.domain.tournaments.Tournament2

/**
 * A tournament's teams by cost, with its average salary (monthly marketPrice, season
 * annualPrice), player cost and age; its top players by cost and by salary, its cost insights and
 * the tournament itself.
 */
data class TournamentCost(
    val teams: List<PlayerCost2>,
    val playersCount: Int?,
    val averagePrice: AveragePrice?,
    val averagePlayerCost: Long?,
    val averageAge: PlayerCost2.AverageAge?,
    val playersCost: List<PlayerCost> = emptyList(),
    val playersSalary: List<PlayerCost> = emptyList(),
    val insights: List<CostInsight> = emptyList(),
    val information: Tournament2? = null,
) {
    data class AveragePrice(
        val marketPrice: Long,
        val annualPrice: Long,
    )
}
