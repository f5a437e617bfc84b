package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the match is among the user's favorite matches.
 */
interface MatchStatusLoader {
    suspend fun execute(matchId: String): OperationResult<Boolean>
}
