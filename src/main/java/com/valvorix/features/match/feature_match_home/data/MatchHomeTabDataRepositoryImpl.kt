/*
 * Fetches match home-tab data and a match's season id from network sources. Each call is wrapped
 * in resultHandler.catchingResult, which yields an OperationResult. Only the home-tab request
 * attaches error logging, through the shared AppLogger instance.
 */
package com.valvorix.features.match.feature_match_home.data

import com.valvorix.common.common_models.domain.OperationResult as ResultData
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_home.domain.MatchHomeTabDataRepository

internal class MatchHomeTabDataRepositoryImpl(
    private val networkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val matchSeasonNetworkSource: SeasonNetworkSource,
    private val resultHandler: ResultCatcher,
) : MatchHomeTabDataRepository {
    override suspend fun getMatchHomeTabData(
        matchId: String,
        seasonId: String,
    ) =
        resultHandler
            .catchingResult {
                // The timezone and locale code are read from settings on every call, so a changed
                // setting applies from the next load onward.
                networkSource.loadMatchHomeTabData(
                    matchId = matchId,
                    timezone = settingsLocalSource.getTimeZone(),
                    languageCode = settingsLocalSource.getLocaleCode(),
                )
            }.onError(::logError)

    override suspend fun getMatchSeasonId(matchId: String): ResultData<String> =
        resultHandler
            .catchingResult {
                matchSeasonNetworkSource.loadMatchSeason(matchId)
            }

    /**
     * Passed to onError as a method reference for the home-tab request, so it handles only that
     * call's failures.
     */
    private fun logError(error: Throwable) {
        AppLogger.instance.logThrowable(error)
    }
}
