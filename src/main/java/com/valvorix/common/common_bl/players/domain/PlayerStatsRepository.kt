package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel

/**
 * Suspend call: the tournaments and seasons for which the player has stats.
 */
interface PlayerStatsRepository {
    suspend fun loadStats(playerId: String): OperationResult<PlayerStatTournamentsAndSeasonsModel>
}
