package com.valvorix.common.common_models.domain.team

data class TeamPopularLineup(
    val tournamentId: String,
    val name: String,
    val groups: List<PopularLineupGroup>,
)
