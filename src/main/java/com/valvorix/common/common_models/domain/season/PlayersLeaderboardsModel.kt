/*
 * Pairs one player stat attribute with the ranked player rows for it.
 */
package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

data class PlayersLeaderboardsModel(
    val attribute: PlayerStatAttribute,
    val leaderboard: List<PlayersLeaderboardModel>
)
