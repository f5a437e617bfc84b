package com.valvorix.common.common_models.domain.player

/**
 * A teammate shown in a player's profile: name, position, club, photo, line-up positions and key
 * statistics of the season. id is the player's stat id; the network mapper gives it as name.
 */
data class PlayerModel(
    val name: String,
    val playerPosition: String,
    val nationalFlagImageUrl: String?,
    val teamName: String,
    val commandNameLink: String,
    val photo: String,
    val playerLineup: List<PlayerInfo>,
    val keyStatistics: PlayerSeasonStats,
    val id: String = name,
)
