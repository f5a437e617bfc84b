/*
 * Group data of a tournament for two teams: group count and names, plural championship name, and
 * punished home and away tours.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.team.TeamPromotionTours

data class TournamentPromotionData(
    val groupCount: Int,
    val groupNames: List<String>,
    val championshipNamePlural: String,
    val punishedHomeTours: List<TeamPromotionTours>,
    val punishedAwayTours: List<TeamPromotionTours>,
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
)
