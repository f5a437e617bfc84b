/*
 * Loads the top-leagues leaderboards from the season network source, runs the call through the
 * result handler, and logs any failure before returning it.
 */
package com.valvorix.common.common_bl.leagues.data

import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource

class LeaguesInteractorImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val resultHandler: ResultCatcher,
) : LeaguesInteractor {
    /**
     * onError only adds the AppLogger side effect. A success passes straight through, and an error
     * still reaches the caller as the returned result.
     */
    override suspend fun load(): OperationResult<TopLeaguesLeaderboardsData> =
        resultHandler.catchingResult { seasonNetworkSource.loadTopLeaguesLeaderboards() }
            .onError { AppLogger.logThrowable(it) }
}
