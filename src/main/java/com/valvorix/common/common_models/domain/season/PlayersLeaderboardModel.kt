/*
 * One ranked leaderboard row for a player; value may be null.
 */
package com.valvorix.common.common_models.domain.season

data class PlayersLeaderboardModel(
    val playerId: String,
    val playerName: String,
    val playerAvatar: String,
    val teamLogo: String,
    val value: String?,
    val rank: Int
)
