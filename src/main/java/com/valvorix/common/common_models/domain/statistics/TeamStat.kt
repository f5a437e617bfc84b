package com.valvorix.common.common_models.domain.statistics

/**
 * A tournament's team statistics, one group per statistic; groups reads stats.
 */
data class TeamStat(
    val teamId: String,
    val stats: List<TeamStatGroup>,
) {
    val groups: List<TeamStatGroup> get() = stats
}
