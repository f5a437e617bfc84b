package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchFiltersData

/**
 * The match filters (seasons, tournaments) of a team tag.
 */
interface GetTeamFiltersInteractor {
    suspend operator fun invoke(teamId: String): OperationResult<MatchFiltersData>
}
