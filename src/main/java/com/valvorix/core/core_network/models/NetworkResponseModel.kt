package com.valvorix.core.core_network.models

import com.valvorix.common.common_models.domain.player.PlayerModel
import com.valvorix.common.common_models.domain.player.PlayerSeasonStats

/**
 * A player with the statistics of one of their seasons, loaded one after the other.
 */
data class NetworkResponseModel(
    val networkPlayerStatsModel: PlayerSeasonStats,
    val playerModel: PlayerModel,
)
