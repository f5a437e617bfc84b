/*
 * Both teams of a match, with each side's club data, which may be null.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.team.TeamData

data class MatchTeams(
    val homeTeam: MatchTeamInfo,
    val awayTeam: MatchTeamInfo,
    val homeClub: TeamData?,
    val awayClub: TeamData?,
)
