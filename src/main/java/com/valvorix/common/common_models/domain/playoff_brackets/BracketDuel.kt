package com.valvorix.common.common_models.domain.playoff_brackets

data class BracketDuel(
    val id: String,
    val entries: List<Unit>,
    val winnerId: String,
    val homeTeam: Unit?,
    val awayTeam: Unit?,
)
