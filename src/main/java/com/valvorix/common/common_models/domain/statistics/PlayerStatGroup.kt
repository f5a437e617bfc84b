/*
 * All player entries for one statistic attribute.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStatGroup(
    val attribute: PlayerStatAttribute,
    val stats: List<PlayerStatEntry2>,
)
