/*
 * Contract for loading a match's broadcast data by matchId, wrapped in OperationResult and
 * suspending.
 */
package com.valvorix.features.match.feature_match_broadcast.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData

interface GetMatchBroadcastDataInteractor {
    suspend operator fun invoke(matchId: String): OperationResult<MatchBroadcastData>
}
