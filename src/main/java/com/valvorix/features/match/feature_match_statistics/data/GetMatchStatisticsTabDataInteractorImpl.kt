/*
 * Wraps one network call in the result catcher, so callers get an OperationResult instead of an
 * exception, and logs any error before handing the result back.
 */
package com.valvorix.features.match.feature_match_statistics.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_statistics.domain.GetMatchStatisticsTabDataInteractor

/**
 * Loads the statistics tab of one match; a failure comes back as a result and is logged.
 */
internal class GetMatchStatisticsTabDataInteractorImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val resultHandler: ResultCatcher,
) : GetMatchStatisticsTabDataInteractor {
    /**
     * catchingResult turns a thrown exception into an error result, and onError runs the logger
     * only in that case, so a success reaches the caller without side effects.
     */
    override suspend fun invoke(matchId: String): OperationResult<MatchStatisticsTabData> =
        resultHandler.catchingResult { matchNetworkSource.loadMatchStatisticsTabData(matchId) }
            .onError { AppLogger.logThrowable(it) }
}
