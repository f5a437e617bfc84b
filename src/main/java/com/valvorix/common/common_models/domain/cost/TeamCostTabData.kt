package com.valvorix.common.common_models.domain.cost

import com.valvorix.common.common_models.domain.team.TeamData

data class TeamCostTabData(
    val playerCosts: String,
    val countries: List<Unit>?,
    val totals: FinancialTotals?,
    val latestTransfer: CostDetails?,
    val team: TeamData?,
    val costSummary: CostSummary?,
    val totalPlayers: Int,
)
