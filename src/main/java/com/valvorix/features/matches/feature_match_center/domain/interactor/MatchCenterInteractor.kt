package com.valvorix.features.matches.feature_match_center.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Stores that the swipe menu hint of the match center was shown.
 */
interface MatchCenterInteractor {
    suspend fun execute(): OperationResult<Unit>
}
