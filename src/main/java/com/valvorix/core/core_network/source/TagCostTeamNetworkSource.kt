package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.cost.TeamCostTabData

/**
 * The Team cost tab's network source, handed to the cost feature through CostTagFeatureApi.
 */
interface TagCostTeamNetworkSource {
    /** The team's players with their market values and salaries, the totals and the summary. */
    suspend fun getTeamCost(teamId: String): TeamCostTabData
}
