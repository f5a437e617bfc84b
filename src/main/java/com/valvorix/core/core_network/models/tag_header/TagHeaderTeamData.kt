package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.TeamType

/**
 * Header data for a team tag. Only annualGrossEUR is nullable, so captain, manager, stadium and
 * main tournament must always be given.
 */
data class TagHeaderTeamData(
    val title: String,
    val subtitle: String,
    val clubIcon: String,
    val countryIcon: String,
    val cityTitle: String,
    val teamType: TeamType,
    val capitan: TagHeaderPerson,
    val manager: TagHeaderPerson,
    val stadium: TeamHeaderStadium,
    val mainTournament: TagHeaderTournament,
    val lastMatchesResults: List<TeamHeaderMatchResult>,
    val annualGrossEUR: Long?
)
