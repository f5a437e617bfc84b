/*
 * A flat list of player statistic entries.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStatsTotals(
    val entries: List<PlayerStatEntry2>,
)
