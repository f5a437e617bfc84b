package com.valvorix.common.common_models.domain.player

/**
 * A match of a player's team schedule, with the score and the team's logo.
 */
data class PlayerSchedule(
    val id: String,
    val homeScore: Int,
    val awayScore: Int,
    val title: String,
    val date: String,
    val teamLogo: String,
)
