package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspend call: counts one more showing of the player-stats hint.
 */
interface PlayerAwardsRepository {
    suspend fun loadAwards(): OperationResult<Unit>
}
