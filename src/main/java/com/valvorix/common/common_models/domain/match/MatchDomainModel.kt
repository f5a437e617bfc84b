package com.valvorix.common.common_models.domain.match

data class MatchDomainModel(
    val competition: Unit?,
    val teams: String,
    val date: String,
    val slug: String,
    val logoUrl: String?,
    val tabs: List<Unit>,
    val matchTournamentName: String? = null,
    val matchTournamentTagId: String? = null,
)
