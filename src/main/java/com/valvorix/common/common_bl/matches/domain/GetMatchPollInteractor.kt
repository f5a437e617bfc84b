/*
 * Loads one match's poll by its id; voting returns the same MatchPollData type.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollData

interface GetMatchPollInteractor {
    suspend fun getMatchPoll(matchId: String): OperationResult<MatchPollData>
}
