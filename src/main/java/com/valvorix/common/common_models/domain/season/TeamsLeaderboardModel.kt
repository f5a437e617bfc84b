/*
 * One ranked leaderboard row for a team; value may be null.
 */
package com.valvorix.common.common_models.domain.season

data class TeamsLeaderboardModel(
    val teamLogo: String,
    val teamName: String,
    val teamId: String,
    val value: String?,
    val rank: Int
)
