package com.valvorix.common.common_models.domain.player

/**
 * A teammate recommended on a player's page.
 */
data class Teammate(
    val id: String,
    val teamName: String,
    val crestUrl: String,
    val stage: String,
    val imageUrl: String,
    val defaultImageUrl: String,
    val players: List<PlayerLeagueEntry>,
    val stats: PlayerStats,
)
