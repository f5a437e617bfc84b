/*
 * Counts of a team's current and former players and staff, with its cost amount and currencies as
 * text.
 */
package com.valvorix.common.common_models.domain.cost

data class CostSummary(
    val clubPlayersCount: Int,
    val currentStaffCount: Int,
    val exPlayersCount: Int,
    val formerStaffCount: Int,
    val costCurrency: String,
    val costAmount: String,
    val costPriceCurrency: String,
)
