package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.cost.CostDetails
import com.valvorix.core.core_network.TeamCostQuery

/**
 * The cost of one squad player; a player without a cost gives null, so the caller can drop it.
 */
class CostMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    fun mapCost(cost: TeamCostQuery.PlayerCost?): CostDetails? {
        if (cost == null) return null
        return CostDetails(
            costCurrency = cost.currency,
            costAmount = cost.amount
        )
    }
}
