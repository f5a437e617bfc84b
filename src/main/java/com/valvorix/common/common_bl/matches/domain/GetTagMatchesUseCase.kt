package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.MatchesPage

/**
 * The match filters (seasons, stages) of a tournament tag.
 */
interface GetTagMatchesUseCase {
    suspend fun execute(tournamentId: String): OperationResult<MatchesPage>
}
