package com.valvorix.common.common_models.domain.statistics

/**
 * The teams ranked by one statistic; entries reads stats.
 */
data class TeamStatGroup(
    val attribute: TeamStatAttribute,
    val stats: List<TeamStatEntry>,
) {
    val entries: List<TeamStatEntry> get() = stats
}
