/*
 * Fetches player statistics, seasons, career and profile data from several network sources, on
 * behalf of the PlayersRepository interface. Each public method runs one network call inside
 * resultHandler.catchingResult and then attaches error handling to the returned result, so a
 * failed request is logged before the result reaches the caller. The class holds no mutable state.
 * Apart from that one shared call pattern, the methods work independently and can be called in any
 * order.
 */
package com.valvorix.common.common_bl.players.data

import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * The settings source is read only by loadPlayerSeasonMatchesStats. Every other method takes all
 * its inputs from its own parameters.
 */
internal class PlayersRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val tagStatisticsNetworkSource: TagStatisticsNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
    private val playersNetworkSource: PlayersNetworkSource,
    private val tagCareerNetworkSource: TagCareerNetworkSource
) : PlayersRepository {

    /**
     * A failed seasons request is passed to logSeasonsForStatError through onError.
     */
    override suspend fun loadPlayerSeasonsForStat(id: String) =
        resultHandler.catchingResult {
            seasonNetworkSource.loadPlayerSeasonsForStat(playerId = id)
        }.onError(::logSeasonsForStatError)

    override suspend fun loadPlayerSummaryMatchesStats(
        playerId: String,
        seasonWithTournamentId: String
    ) = resultHandler.catchingResult {
        // The caller's seasonWithTournamentId is passed through unchanged as the source's seasonId
        // argument.
        tagStatisticsNetworkSource.loadPlayerSummaryMatchesStats(
            seasonId = seasonWithTournamentId,
            playerId = playerId
        )
    }.onError(::logSummaryMatchesStatsError)

    override suspend fun loadPlayerCareerData(
        id: String,
        localeCode: String
    ) = resultHandler.catchingResult {
        // The locale comes from the caller here, unlike loadPlayerSeasonMatchesStats, which reads
        // it from settings. Errors go through the generic logOnError extension instead of a named
        // handler.
        tagCareerNetworkSource.getPlayerCareerData(
            id = id,
            localeCode = localeCode
        )
    }.logOnError()

    override suspend fun loadPlayerFullInfo(id: String) =
        resultHandler.catchingResult {
            playersNetworkSource.getPlayerFullInfo(id = id)
        }.onError(::logFullInfoError)

    override suspend fun loadPlayerSeasonMatchesStats(
        id: String,
        seasonId: String
    ) = resultHandler.catchingResult {
        // The locale is read from settings on every call, inside the same catchingResult block
        // as the request, so each request uses the setting current at that moment.
        tagStatisticsNetworkSource.loadPlayerSeasonMatchesStats(
            seasonId = seasonId,
            playerId = id,
            locale = settingsLocalSource.getLocaleCode()
        )
    }.onError(::logSeasonMatchesStatsError)

    override suspend fun loadPlayerLastMatchStatsInfo(
        id: String,
    ) = resultHandler.catchingResult {
        // Only the player id is sent. No season or match is given, so the source chooses which
        // match counts as the last one.
        tagStatisticsNetworkSource.loadPlayerLastMatchStats(
            playerId = id,
        )
    }.onError(::logLastMatchStatsError)

    override suspend fun loadPlayerMatchStatsInfo(
        id: String,
        matchId: String,
    ) = resultHandler.catchingResult {
        // The match is picked explicitly by matchId, unlike loadPlayerLastMatchStatsInfo above.
        tagStatisticsNetworkSource.loadPlayerMatchStats(
            matchId = matchId,
            playerId = id
        )
    }.onError(::logMatchStatsInfoError)

    /**
     * All six private log handlers have the same body, which passes the throwable to
     * AppLogger.logThrowable.
     */
    private fun logSeasonsForStatError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logSummaryMatchesStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logFullInfoError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logSeasonMatchesStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logLastMatchStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logMatchStatsInfoError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
