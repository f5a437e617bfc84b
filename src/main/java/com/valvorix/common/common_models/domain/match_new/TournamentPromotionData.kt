package com.valvorix.common.common_models.domain.match_new

data class TournamentPromotionData(
    val groupCount: Int,
    val groupNames: String,
    val championshipNamePlural: String,
    val punishedHomeTours: List<String>,
    val punishedAwayTours: List<String>,
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
)
