package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.MatchesRequest

/**
 * One page of a team's matches for the given request.
 */
interface MatchesInteractor {
    suspend fun execute(request: MatchesRequest): OperationResult<Any>
}
