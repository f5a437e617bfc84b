package com.valvorix.common.common_models.domain.playoff_brackets

data class BracketEntry(
    val homeScore: String,
    val awayScore: String,
    val id: String,
    val date: String,
    val homeTeam: Unit?,
    val awayTeam: Unit?,
    val homeAggregate: Unit?,
    val awayAggregate: Unit?,
    val isFinished: Boolean,
)
