/*
 * Loads the broadcast data for one match from the network source and returns it as an
 * OperationResult, so callers get a result value instead of a raw network call.
 */
package com.valvorix.features.match.feature_match_broadcast.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastRepository

internal class MatchBroadcastRepositoryImpl(
    private val networkSource: MatchNetworkSource,
    private val resultHandler: ResultCatcher,
) : MatchBroadcastRepository {
    override suspend fun getMatchBroadcastData(matchId: String): OperationResult<MatchBroadcastData> {
        // The load runs inside resultHandler.catchingResult, and onError passes any error's
        // throwable to AppLogger before the result goes back to the caller.
        return resultHandler.catchingResult {
            networkSource.loadMatchBroadcastData(matchId = matchId)
        }.onError { error ->
            AppLogger.logThrowable(error)
        }
    }
}
