package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchesQuery
import com.valvorix.core.core_network.models.MatchesRequest
import com.valvorix.core.core_network.models.MatchesResponse

/**
 * One page of a tournament's matches for the given query.
 */
interface GetMatchesInteractor {
    suspend fun execute(query: MatchesQuery): OperationResult<MatchesResponse>

    /**
     * One page of a team's matches for the given request.
     */
    suspend fun execute(request: MatchesRequest): OperationResult<MatchesResponse>
}
