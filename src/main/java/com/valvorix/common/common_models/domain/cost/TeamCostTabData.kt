package com.valvorix.common.common_models.domain.cost

import com.valvorix.common.common_models.domain.team.TeamData

/**
 * Everything the team cost tab shows.
 */
data class TeamCostTabData(
    val playerCosts: List<CostDetails> = emptyList(),
    val countries: List<String>? = null,
    val totals: FinancialTotals? = null,
    val latestTransfer: CostDetails? = null,
    val team: TeamData? = null,
    val costSummary: CostSummary? = null,
    val totalPlayers: Int = 0,
    val marketCost: TeamCostData? = null,
    val teamInfo: CostTeamInfo? = null,
    val position: Int = 0,
    val costHistory: List<PlayerCost> = emptyList(),
    val financialComparison: FinancialComparisonData? = null,
    val insights: List<CostInsight> = emptyList(),
    val teamData: TeamData? = team,
)
