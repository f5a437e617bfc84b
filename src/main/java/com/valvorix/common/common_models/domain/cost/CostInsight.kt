package com.valvorix.common.common_models.domain.cost

/**
 * The summed cost and salary of one group of a team's players.
 */
data class CostInsight(
    val type: FinancialInsightType,
    val cost: Long,
    val salary: Long,
)
