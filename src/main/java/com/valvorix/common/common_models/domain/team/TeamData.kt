package com.valvorix.common.common_models.domain.team

import com.valvorix.common.common_models.domain.TeamType

data class TeamData(
    val id: String,
    val score: MatchScore,
    val title: String,
    val squad: Unit?,
    val players: Boolean?,
    val staff: Boolean?,
    val tournaments: String,
    val logo: String,
    val aliases: List<Unit>,
    val teamType: TeamType,
)
