package com.valvorix.common.common_models.domain.statistics

/**
 * A tournament's player statistics, one group per statistic; groups reads stats.
 */
data class TournamentStats(
    val tournamentId: String = "",
    val stats: List<PlayerStatGroup>,
    val id: String = "",
    val tournamentName: String = "",
) {
    val groups: List<PlayerStatGroup> get() = stats
}
