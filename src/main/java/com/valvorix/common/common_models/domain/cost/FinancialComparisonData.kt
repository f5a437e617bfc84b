package com.valvorix.common.common_models.domain.cost

data class FinancialComparisonData(
    val tournamentIcon: String,
    val tournamentTagId: String,
    val costPosition: Unit?,
    val costPositionTop5: Unit?,
    val salaryPosition: Unit?,
    val salaryPositionTop5: Unit?,
)
