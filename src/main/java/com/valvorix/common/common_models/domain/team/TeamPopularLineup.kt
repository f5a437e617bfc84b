package com.valvorix.common.common_models.domain.team

/**
 * A team's most frequent line-up in a tournament.
 */
data class TeamPopularLineup(
    val tournamentId: String = "",
    val name: String = "",
    val groups: List<PopularLineupGroup> = emptyList(),
    val id: String = tournamentId,
    val percent: Int = 0,
    val entries: List<LineupEntry> = emptyList(),
)
