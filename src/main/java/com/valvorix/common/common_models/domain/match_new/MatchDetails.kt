package com.valvorix.common.common_models.domain.match_new

data class MatchDetails(
    val data: MatchTournamentTable,
    val playoffBrackets: PlayoffBrackets,
    val extraName: String,
    val tournamentName: String,
    val isUpcomingMatch: Boolean,
    val promotionModel: Unit?,
    val friendlyTableData: Unit?,
    val isNationalTeamsMatch: Boolean,
    val friendlyStandingsUI: Unit?,
    val team1Logo: String,
    val team2Logo: String,
)
