package com.valvorix.common.common_models.domain.cost

/**
 * A team's place by cost and by salary in its tournament and among the top five leagues.
 */
data class FinancialComparisonData(
    val tournamentIcon: String,
    val tournamentTagId: String,
    val costPosition: Int,
    val costPositionTop5: Int,
    val salaryPosition: Int,
    val salaryPositionTop5: Int,
)
