package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * The short info of one match, by id or by its readable url part.
 */
interface MatchesStatsInfoInteractor {
    suspend fun execute(matchIdOrHru: String): OperationResult<Any>
}
