package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.cost.PlayerCost2
import com.valvorix.common.common_models.domain.cost.TournamentCost
import com.valvorix.core.core_network.TournamentCostQuery

/**
 * The tournament cost tab's mapper that TagCostTournamentNetworkSourceImpl holds, built from the
 * same cost and insights mappers as PlayerCareerCostMapper.
 */
class FinancialsTournamentsMapper(
    private val commonMapper: NetworkDomainMapper,
    private val financialsInsightsMapper: FinancialsInsightsMapper,
    private val playerCareerCostMapper: CostMapper,
    private val tournamentsMapper: TournamentsMapper,
) {

    /**
     * The tournament's teams in the order the server ranks them, with its averages. Money values
     * arrive as numbers and are kept as whole amounts; a missing average stays null.
     */
    fun mapTournamentCost(moneyStat: TournamentCostQuery.MoneyStat?): TournamentCost = TournamentCost(
        teams = moneyStat?.teams.orEmpty().map { team ->
            PlayerCost2(
                id = team.team?.tag?.id ?: team.team?.id.orEmpty(),
                name = team.team?.name.orEmpty(),
                logo = team.team?.logo.orEmpty(),
                imageUrl = team.team?.picture.orEmpty(),
                position = team.position ?: 0,
                playersCount = team.playersCount ?: 0,
                averageAge = mapAge(team.averageAge) ?: PlayerCost2.AverageAge(years = 0, months = 0),
                marketValue = team.marketValue?.toLong() ?: 0L,
                annualValue = team.annualValue?.toLong() ?: 0L,
                totalValue = team.totalValue?.toLong() ?: 0L,
                cost = team.cost?.toLong(),
                salary = team.salary?.toLong(),
                salaryRange = PlayerCost2.SalaryRange(min = team.salaryMin ?: 0, max = team.salaryMax ?: 0),
            )
        },
        playersCount = moneyStat?.playersCount,
        averagePrice = moneyStat?.let { stat ->
            val market = stat.averageMarketPrice ?: return@let null
            val annual = stat.averageAnnualPrice ?: return@let null
            TournamentCost.AveragePrice(marketPrice = market.toLong(), annualPrice = annual.toLong())
        },
        averagePlayerCost = moneyStat?.averagePlayerCost?.toLong(),
        averageAge = mapAge(moneyStat?.averageAge),
    )

    private fun mapAge(age: TournamentCostQuery.AverageAge?): PlayerCost2.AverageAge? =
        age?.let { PlayerCost2.AverageAge(years = it.years ?: 0, months = it.months ?: 0) }
}
