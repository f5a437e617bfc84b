/*
 * One team's value for one statistic in a tournament; name, rank and value may be null, subtitle
 * and logo optional.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamStatEntry(
    val tournamentId: String,
    val id: String,
    val matchesCount: String,
    val name: String?,
    val statKey: String,
    val attribute: TeamStatAttribute,
    val rank: Int?,
    val subtitle: String = "",
    val logoUrl: String = "",
    val value: String? = null,
)
