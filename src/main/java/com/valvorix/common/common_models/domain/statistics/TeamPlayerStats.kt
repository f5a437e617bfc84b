package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

/**
 * A team's player statistics in a tournament; groups reads stats.
 */
data class TeamPlayerStats(
    val tagId: String,
    val tournamentId: String,
    val teamType: TeamType,
    val stats: List<PlayerStatGroup>,
    val teamName: String = "",
) {
    val groups: List<PlayerStatGroup> get() = stats
}
