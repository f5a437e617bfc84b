/*
 * Declares loading one match's statistics tab as a suspend call that reports failure inside its
 * result rather than by throwing.
 */
package com.valvorix.features.match.feature_match_statistics.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData

interface GetMatchStatisticsTabDataInteractor {
    /**
     * As an operator, invoke lets callers write interactor(matchId).
     */
    suspend operator fun invoke(matchId: String): OperationResult<MatchStatisticsTabData>
}
