package com.valvorix.common.common_models.domain.match

data class TournamentData(
    val month: Unit?,
    val day: Unit?,
    val message: String,
    val rounds: List<RoundGroup>,
    val hasOverview: Boolean,
    val lastMatchId: String,
    val teams: List<Unit>,
)
