package com.valvorix.core.core_network.models.match_center

/**
 * The matches of one country, grouped by tournament.
 */
data class MatchCenterMatch(
    val countryName: String,
    val logoUrl: String?,
    val slug: String,
    val matchCenterItems: List<MatchCenterItem>,
)
