/*
 * Describes one career stint with one team: start year, an end year that may be null, stats, role,
 * seasons, transfers and trophies.
 */
package com.valvorix.common.common_models.domain.career

data class CareerPeriodModel(
    val yearStart: Int,
    val yearEnd: Int?,
    val stats: CareerTotalStats,
    val team: CareerPeriodTeam,
    val roleTitle: CareerRoleTitle,
    val seasons: List<CareerTeamSeasonModel>,
    val transfers: List<CareerTransferModel>,
    val trophies: List<CareerTeamTrophy>,
)
