/*
 * Loads a match's details for the table tab by match id, wrapped in OperationResult.
 */
package com.valvorix.features.match.feature_match_table.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchDetails

interface GetMatchTableTabDataInteractor {
    suspend fun getMatchTableTabData(matchId: String): OperationResult<MatchDetails>
}
