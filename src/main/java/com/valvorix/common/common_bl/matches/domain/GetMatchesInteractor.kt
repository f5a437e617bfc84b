package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchesQuery

/**
 * One page of a tournament's matches for the given query.
 */
interface GetMatchesInteractor {
    suspend fun execute(query: MatchesQuery): OperationResult<Any>
}
