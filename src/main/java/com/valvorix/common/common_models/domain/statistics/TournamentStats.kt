package com.valvorix.common.common_models.domain.statistics

data class TournamentStats(
    val tournamentId: String = "",
    val stats: List<Unit>,
    val id: String = "",
)
