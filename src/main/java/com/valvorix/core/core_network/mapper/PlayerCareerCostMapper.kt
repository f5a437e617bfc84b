/*
 * Builds the team cost tab from one TeamCostQuery result, reading nearly everything under
 * data.stat.squadCost.team and the team's tag info from data.tag. mapPlayerCareerCost is the only
 * public entry: it hands player costs, countries and the team to injected mappers, and fills
 * totals, head-coach cost, summary and cost history through the private helpers below. Missing
 * nested values fall back to zero, empty strings, empty lists or null, so a response with no team
 * gives a mostly empty tab rather than an error.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.cost.CostDetails
import com.valvorix.common.common_models.domain.cost.CostInsight
import com.valvorix.common.common_models.domain.cost.CostTeamInfo
import com.valvorix.common.common_models.domain.cost.FinancialComparisonData
import com.valvorix.common.common_models.domain.cost.FinancialInsightType
import com.valvorix.common.common_models.domain.cost.PlayerCost
import com.valvorix.common.common_models.domain.cost.TeamCostData
import com.valvorix.common.common_models.domain.cost.FinancialTotals
import com.valvorix.common.common_models.domain.cost.CostSummary
import com.valvorix.common.common_models.domain.cost.TeamCostTabData
import com.valvorix.core.core_network.TeamCostQuery

class PlayerCareerCostMapper(
    private val playerCareerCostMapper: CostMapper,
    private val financialsInsightsMapper: FinancialsInsightsMapper,
    private val teamMapper: TeamMapper
) {

    fun mapPlayerCareerCost(data: TeamCostQuery.Data): TeamCostTabData {
        // Players whose cost maps to null are dropped, so playerCosts can be shorter than
        // totalPlayers, which counts every player node.
        val playerCosts = data.stat.squadCost.team?.stats?.players?.mapNotNull { node ->
            playerCareerCostMapper.mapCost(node.player?.cost)
        }.orEmpty()
        return TeamCostTabData(
            playerCosts = playerCosts,
            countries = financialsInsightsMapper.mapCountries(
                names = data.stat.squadCost.team?.stats?.cost?.countries?.map { it.name }
            ),
            totals = mapFinancialTotals(data.stat.squadCost.team?.stats?.cost),
            latestTransfer = mapCost(data.stat.squadCost.team?.stats?.headCoach),
            team = teamMapper.mapTeam(
                teamFragment = data.stat.squadCost.team?.teamBaseFragment,
                recommendationsFragment = data.tag.team?.teamInfo
            ),
            costSummary = mapCostSummary(data.stat.squadCost.team),
            totalPlayers = data.stat.squadCost.team?.stats?.players?.size ?: 0,
            marketCost = data.stat.squadCost.team?.moneyStat?.let {
                // Absent money values become 0L, so a zero here cannot be told apart from a
                // missing figure.
                TeamCostData(it.marketValue?.toLong() ?: 0L, it.annualValue?.toLong() ?: 0L, it.monthlyValue?.toLong() ?: 0L)
            },
            teamInfo = data.stat.squadCost.team?.moneyStat?.teamInfo?.let { CostTeamInfo(it.name.orEmpty(), it.position ?: 0) },
            position = data.stat.squadCost.team?.moneyStat?.position ?: 0,
            costHistory = data.stat.squadCost.team?.moneyStat?.costHistory.orEmpty().map(::mapCostPoint),
            financialComparison = data.stat.squadCost.team?.moneyStat?.financialComparison?.let {
                // Missing positions become 0 and missing tournament fields become empty strings.
                FinancialComparisonData(
                    it.tournamentIcon.orEmpty(), it.tournamentTagId.orEmpty(), it.costPosition ?: 0,
                    it.costPositionTop5 ?: 0, it.salaryPosition ?: 0, it.salaryPositionTop5 ?: 0
                )
            },
            // An insight of a type the app does not know is left out.
            insights = data.stat.squadCost.team?.moneyStat?.insights.orEmpty().mapNotNull { insight ->
                FinancialInsightType.entries.firstOrNull { it.name == insight.type }
                    ?.let { CostInsight(it, insight.cost?.toLong() ?: 0L, insight.salary?.toLong() ?: 0L) }
            }
        )
    }

    /**
     * Used for costHistory entries; a role name that matches no CareerRoleTitle entry falls back
     * to UNKNOWN, and date, price and currency stay null when absent.
     */
    private fun mapCostPoint(point: TeamCostQuery.CostPoint) = PlayerCost(
        id = point.id.orEmpty(),
        name = point.name.orEmpty(),
        role = CareerRoleTitle.entries.firstOrNull { it.name == point.role } ?: CareerRoleTitle.UNKNOWN,
        cost = point.cost ?: 0,
        salary = point.salary ?: 0,
        salaryText = point.salaryText.orEmpty(),
        imageUrl = point.imageUrl.orEmpty(),
        teamName = point.teamName.orEmpty(),
        date = point.date,
        price = point.price?.toLong(),
        currency = point.currency,
    )

    /**
     * Feeds latestTransfer from the head coach node, passing its currency and amount through
     * unchanged.
     */
    private fun mapCost(headCoach: TeamCostQuery.HeadCoach?): CostDetails? {
        if (headCoach == null) return null
        return CostDetails(
            costCurrency = headCoach.currency,
            costAmount = headCoach.amount
        )
    }

    // The sums arrive as custom scalars and are parsed from their string form
    private fun mapFinancialTotals(costT: TeamCostQuery.Cost?): FinancialTotals? {
        // Each sum is turned into text and then parsed, so a value that is not a whole number,
        // such as "12.5", or a null rendered as "null", gives 0L.
        if (costT == null) return null
        return FinancialTotals(
            totalMaxSum = costT.maxSum.toString().toLongOrNull() ?: 0L,
            totalCurrentSum = costT.currentSum.toString().toLongOrNull() ?: 0L,
            totalTransfersSum = costT.transfersSum.toString().toLongOrNull() ?: 0L
        )
    }

    /**
     * Counts default to 0, and the currency codes and amount default to empty strings, when the
     * stats or summary node is missing.
     */
    private fun mapCostSummary(squad: TeamCostQuery.Team?): CostSummary? {
        if (squad == null) return null
        return CostSummary(
            clubPlayersCount = squad.stats?.clubPlayersCount ?: 0,
            currentStaffCount = squad.stats?.currentStaffCount ?: 0,
            exPlayersCount = squad.stats?.exPlayersCount ?: 0,
            formerStaffCount = squad.stats?.formerStaffCount ?: 0,
            costCurrency = squad.summary?.currency?.code ?: "",
            costAmount = squad.summary?.amount ?: "",
            costPriceCurrency = squad.summary?.priceCurrency?.code ?: ""
        )
    }

}
