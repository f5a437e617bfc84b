/*
 * One player's value for one statistic in a tournament, with logo and rank; value and rank may be
 * null, team fields and position optional.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayerStatEntry2(
    val tournamentId: String,
    val id: String,
    val matchesCount: String,
    val name: String,
    val statKey: String,
    val statValue: String?,
    val logoUrl: String,
    val attribute: PlayerStatAttribute,
    val rank: Int?,
    val teamId: String = "",
    val teamName: String = "",
    val position: String = "",
)
