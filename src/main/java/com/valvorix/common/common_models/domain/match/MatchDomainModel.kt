package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.tags.TagTabType

/**
 * A match page's SEO data: competition, teams, date, slug, logo and the tabs it has.
 */
data class MatchDomainModel(
    val competition: String,
    val teams: String,
    val date: String,
    val slug: String,
    val logoUrl: String,
    val tabs: List<TagTabType>,
    val matchTournamentName: String? = null,
    val matchTournamentTagId: String? = null,
    val tournamentId: String? = null,
    val seasonName: String? = null,
)
