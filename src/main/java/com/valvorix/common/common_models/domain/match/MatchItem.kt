package com.valvorix.common.common_models.domain.match

/**
 * A match of a team's filter data: model is the match id sent when asking for matches; teamId,
 * group and tournamentSeasonId place it in its team, group and tournament season.
 */
data class MatchItem(
    val id: String,
    val tournamentId: String,
    val title: String,
    val isFlexibleDate: Boolean,
    val utcDate: String,
    val status: String,
    val model: String = id,
    val teamId: String = "",
    val group: String = "",
    val tournamentSeasonId: String = "",
)
