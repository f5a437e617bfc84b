/*
 * Short team data: id, logo, nullable name, match score, side, and three integer counts, formation
 * among them.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.TeamType

import com.valvorix.common.common_models.domain.team.MatchScore

data class TeamShortInformation(
    val id: String,
    val logoUrl: String,
    val name: String?,
    val matchScore: MatchScore,
    val sideType: TeamType,
    val playersCount: Int,
    val formation: Int,
    val playersCountDefault: Int,
)
