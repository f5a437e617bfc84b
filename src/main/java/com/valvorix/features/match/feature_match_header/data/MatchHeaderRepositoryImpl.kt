/*
 * Loads a match header from the network source. The call is wrapped in ResultCatcher, so a failure
 * comes back as a result value rather than a thrown exception, and any error is logged before the
 * result reaches callers.
 */
package com.valvorix.features.match.feature_match_header.data

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderRepository

internal class MatchHeaderRepositoryImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val resultHandler: ResultCatcher
) : MatchHeaderRepository {

    /**
     * The return type is inferred from the catchingResult/onError chain, so callers get exactly
     * what onError returns.
     */
    override suspend fun loadMatchHeader(matchId: String) =
        resultHandler.catchingResult { matchNetworkSource.loadMatchHeader(matchId) }
            .onError { error -> error.logError() }

    private fun Throwable.logError() {
        AppLogger.logThrowable(this)
    }
}
