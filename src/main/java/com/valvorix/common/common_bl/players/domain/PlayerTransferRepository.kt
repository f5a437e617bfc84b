package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchesStats

/**
 * Suspend call: the player's match stats in one season.
 */
interface PlayerTransferRepository {
    suspend fun transfer(playerId: String, seasonId: String): OperationResult<MatchesStats>
}
