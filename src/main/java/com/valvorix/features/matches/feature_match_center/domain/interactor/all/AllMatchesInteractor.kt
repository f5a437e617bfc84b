package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.match_center.MatchCenter

/**
 * Loads the tournaments with their matches: of one day, or the live ones.
 */
interface AllMatchesInteractor {
    suspend fun loadMatches(dateInSeconds: Long, needUploadLogo: Boolean): OperationResult<MatchCenter>

    suspend operator fun invoke(isFlushCache: Boolean): OperationResult<MatchCenter>
}
