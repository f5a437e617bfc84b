/*
 * Loads the squad of one match and returns success or failure as an OperationResult.
 */
package com.valvorix.features.match.feature_match_squad.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchSquad

interface GetMatchSquadTabDataInteractor {
    suspend fun execute(matchId: String): OperationResult<MatchSquad>
}
