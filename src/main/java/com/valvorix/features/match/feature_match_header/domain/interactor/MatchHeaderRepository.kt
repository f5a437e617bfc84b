/*
 * Data-side counterpart of the header interactor, with the same suspending signature for loading
 * one match's details.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails2

interface MatchHeaderRepository {
    suspend fun loadMatchHeader(matchId: String): OperationResult<MatchDetails2>
}
