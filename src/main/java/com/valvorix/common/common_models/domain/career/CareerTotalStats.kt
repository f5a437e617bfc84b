package com.valvorix.common.common_models.domain.career

/**
 * Summed statistics of a career period, team or tournament.
 */
data class CareerTotalStats(
    val goals: Int = 0,
    val assists: Int = 0,
    val yellowCards: Int = 0,
    val redCards: Int = 0,
    val minutes: Int = 0,
    val matches: Int = 0,
    val penalties: Int = 0,
    val rating: Int = 0,
    val saves: Int = 0,
    val goalsConceded: Int = 0,
    val cleanSheets: Int = 0,
    val wins: Int = 0,
    val draws: Int = 0,
    val losses: Int = 0,
)
