/*
 * Three summed amounts for a team: the maximum, current and transfer sums.
 */
package com.valvorix.common.common_models.domain.cost

data class FinancialTotals(
    val totalMaxSum: Long,
    val totalCurrentSum: Long,
    val totalTransfersSum: Long,
)
