/*
 * Pairs a team's id, name and icon with the season and tournament of one trophy.
 */
package com.valvorix.common.common_models.domain.career

data class CareerTeamTrophy(
    val teamId: String,
    val teamName: String,
    val teamIcon: String,
    val seasonName: String,
    val tournamentName: String,
    val tournamentId: String
)
