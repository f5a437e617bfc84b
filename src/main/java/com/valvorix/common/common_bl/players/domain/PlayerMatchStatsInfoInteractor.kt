/*
 * Declares one suspend call that fetches a player's statistics for a given match as an
 * OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics

interface PlayerMatchStatsInfoInteractor {
    suspend fun checkMatchInfo(id: String, matchId: String): OperationResult<MatchStatistics>
}
