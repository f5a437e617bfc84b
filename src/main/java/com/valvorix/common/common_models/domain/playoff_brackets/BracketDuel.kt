package com.valvorix.common.common_models.domain.playoff_brackets

/**
 * A playoff tie between two teams, its matches and the team that went through.
 */
data class BracketDuel(
    val id: String,
    val homeTeam: BracketTeam?,
    val awayTeam: BracketTeam?,
    val entries: List<BracketEntry>,
    val winnerId: String?,
)
