package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals

/**
 * Suspend call: the player's summed stats for one season of a tournament.
 */
interface PlayerSquadRepository {
    suspend fun loadSquad(playerId: String, tournamentId: String): OperationResult<PlayerStatsTotals>
}
