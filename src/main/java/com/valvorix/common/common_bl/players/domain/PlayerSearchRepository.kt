package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics

/**
 * Suspend call: the stats of the player's last match.
 */
interface PlayerSearchRepository {
    suspend fun search(playerId: String): OperationResult<MatchStatistics>
}
