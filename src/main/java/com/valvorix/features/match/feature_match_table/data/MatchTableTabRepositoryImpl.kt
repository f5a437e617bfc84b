/*
 * Loads the table tab data for one match inside ResultCatcher. It reads the user's time zone from
 * main settings, passes it with the match id to the match network source, and sends any failure to
 * AppLogger before the result goes back to the caller.
 */
package com.valvorix.features.match.feature_match_table.data

import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_table.domain.MatchTableTabRepository

internal class MatchTableTabRepositoryImpl(
    private val resultHandler: ResultCatcher,
    private val matchNetworkSource: MatchNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val matchSeasonNetworkSource: SeasonNetworkSource,
) : MatchTableTabRepository {

    override suspend fun getMatchTableTabData(
        matchId: String,
    ) = resultHandler.catchingResult {
            // The time zone is read on every call, so a changed setting applies to the next load
            // without rebuilding the repository.
            val timeZone = settingsLocalSource.getTimeZone()
            matchNetworkSource.loadMatchTableTabData(matchId, timeZone)
        }.onError {
            logError(it)
        }

    private fun logError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
