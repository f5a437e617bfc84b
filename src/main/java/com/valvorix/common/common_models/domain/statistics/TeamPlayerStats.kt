package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

data class TeamPlayerStats(
    val tagId: String,
    val tournamentId: String,
    val teamType: TeamType,
    val stats: List<Unit>,
)
