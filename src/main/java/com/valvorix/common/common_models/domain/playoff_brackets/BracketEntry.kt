package com.valvorix.common.common_models.domain.playoff_brackets

/**
 * One match of a playoff tie, with the aggregate score after it.
 */
data class BracketEntry(
    val id: String,
    val date: Long?,
    val homeTeam: BracketTeam,
    val awayTeam: BracketTeam,
    val homeScore: Int?,
    val awayScore: Int?,
    val homeAggregate: Int?,
    val awayAggregate: Int?,
    val isFinished: Boolean,
)
