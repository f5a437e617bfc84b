package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

interface GetMatchPollInteractor {
    suspend fun getMatchPoll(matchId: String): OperationResult<Any>
}
