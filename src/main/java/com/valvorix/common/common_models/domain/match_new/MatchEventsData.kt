package com.valvorix.common.common_models.domain.match_new

data class MatchEventsData(
    val events: List<Unit>,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val isReversed: Boolean,
)
