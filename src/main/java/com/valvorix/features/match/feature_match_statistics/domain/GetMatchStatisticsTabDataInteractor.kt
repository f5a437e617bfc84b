package com.valvorix.features.match.feature_match_statistics.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics

interface GetMatchStatisticsTabDataInteractor {
    suspend operator fun invoke(matchId: String): OperationResult<MatchStatistics>
}
