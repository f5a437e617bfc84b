/*
 * Groups a player's tournament seasons with an optional home tournament and home season.
 */
package com.valvorix.common.common_models.domain.season

data class PlayerStatTournamentsAndSeasonsModel(
    val tournamentsAndSeasons: List<SeasonOfTournamentModel>,
    val homeTournament: SeasonOfTournamentShortModel?,
    val homeSeason: String?
)
