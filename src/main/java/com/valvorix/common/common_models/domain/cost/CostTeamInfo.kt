/*
 * A team's name and its position, as shown on the team cost tab.
 */
package com.valvorix.common.common_models.domain.cost

data class CostTeamInfo(
    val name: String,
    val position: Int,
)
