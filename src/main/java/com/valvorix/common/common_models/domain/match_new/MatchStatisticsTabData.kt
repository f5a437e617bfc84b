package com.valvorix.common.common_models.domain.match_new

/**
 * Everything the match statistics tab shows, one section per widget.
 */
data class MatchStatisticsTabData(
    val matchTeamMeetings: TournamentMatchesModel?,
    val statistics: MatchSummary?,
    val lastMatches: LastFiveMatchesData?,
    val summaryStats: MatchSummary?,
    val avgGameStats: MatchAvgGameStats?,
    val bestPlayersStats: BestPlayersStats?,
    val goalsPerQuarter: MatchGoalsPerQuarter?,
)
