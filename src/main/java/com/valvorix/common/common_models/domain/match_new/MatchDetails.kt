package com.valvorix.common.common_models.domain.match_new

/**
 * Everything the match table tab shows: the tournament table, playoff brackets, promotion and,
 * for friendlies, the teams' standings.
 */
data class MatchDetails(
    val data: MatchTournamentTable,
    val playoffBrackets: PlayoffBrackets,
    val extraName: String,
    val tournamentName: String,
    val isUpcomingMatch: Boolean,
    val promotionModel: TournamentPromotionData?,
    val friendlyTableData: FriendlyTables?,
    val isNationalTeamsMatch: Boolean,
    val friendlyStandingsUI: List<Any>?,
    val team1Logo: String,
    val team2Logo: String,
    val tournamentInfo: String? = null,
)
