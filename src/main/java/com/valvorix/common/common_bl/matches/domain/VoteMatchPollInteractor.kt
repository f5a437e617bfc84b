/*
 * Sends the chosen option for one match's poll and returns MatchPollData, the type
 * GetMatchPollInteractor also returns.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchPollOption

interface VoteMatchPollInteractor {
    suspend fun vote(matchId: String, option: MatchPollOption): OperationResult<MatchPollData>
}
