/*
 * A team's market value together with its annual and monthly values.
 */
package com.valvorix.common.common_models.domain.cost

data class TeamCostData(
    val marketValue: Long,
    val annualValue: Long,
    val monthlyValue: Long,
)
