/*
 * Short identity of one tournament season, with a flag set when the season is unfinished.
 */
package com.valvorix.common.common_models.domain.season

data class SeasonOfTournamentShortModel(
    val tournamentSeasonId: String,
    val tournamentId: String,
    val tournamentName: String,
    val tournamentTagId: String,
    val seasonIsNotFinished: Boolean
)
