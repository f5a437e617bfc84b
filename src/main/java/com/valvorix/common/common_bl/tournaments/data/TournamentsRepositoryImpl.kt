/*
 * Serves tournament data by sending each call to one of three sources: two network sources for
 * remote data and a local data source for pinned tournaments. Every method runs its source call
 * inside resultHandler.catchingResult. Seven of the nine then log failures, either through
 * logOnError or through an onError hook that calls a private helper. Calls that depend on region
 * read the time zone or locale code from the settings source at call time, so the class caches
 * nothing. The methods are independent and need no call order.
 */
package com.valvorix.common.common_bl.tournaments.data

import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.logOnError
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TournamentsRepositoryImpl(
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val tagMainFeedNetworkSource: TagMainFeedNetworkSource,
    private val pinnedTournamentsLocalDataSource: PinnedTournamentsLocalDataSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : TournamentsRepository {
    /**
     * Unlike getTournamentInformation, a failure here is not logged in this class, so the caller
     * alone sees it.
     */
    override suspend fun getTournamentTypeData(tournamentId: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getTournamentTypeData(tournamentId)
    }

    override suspend fun getTournamentInformation(id: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getTournamentInformation(id)
    }.logOnError()

    /**
     * The time zone is read on every call, so a changed setting applies to the next request. limit
     * is passed through unchanged.
     */
    override suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int) =
        resultHandler.catchingResult {
            tagMainFeedNetworkSource.getTournamentTopPlayers(
                tournamentId = tournamentId,
                timeZone = settingsLocalSource.getTimeZone(),
                limit = limit,
            )
        }.onError { logTopPlayersError(error = it) }

    /**
     * Failures here are returned without logging, as in getLatestSeasonTournamentParticipants.
     */
    override suspend fun getTournamentParticipants(id: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getTournamentParticipants(
            id,
            settingsLocalSource.getTimeZone(),
        )
    }

    override suspend fun loadTournamentSeasonsWithStat(tournamentId: String) =
        resultHandler.catchingResult {
            tournamentsNetworkSource.getTournamentSeasonsWithStat(
                tournamentId,
                settingsLocalSource.getTimeZone(),
            )
        }.onError { logSeasonsError(error = it) }

    /**
     * Only the local data source is written, and nothing is sent to the network.
     */
    override suspend fun saveMcPinnedTournament(pin: PinnedTournament) =
        resultHandler.catchingResult {
            pinnedTournamentsLocalDataSource.savePinnedTournament(pin)
        }.logOnError()

    /**
     * The locale code is passed as the language, where the other remote calls pass the time zone
     * instead.
     */
    override suspend fun getTopTournamentsForTransfers() =
        resultHandler.catchingResult {
            tournamentsNetworkSource.loadTopTournamentsForTransfers(language = settingsLocalSource.getLocaleCode())
        }.onError { logTransfersError(error = it) }

    override suspend fun removeMcPinnedTournament(id: String) =
        resultHandler.catchingResult {
            pinnedTournamentsLocalDataSource.removePinnedTournament(id)
        }.logOnError()

    /**
     * Uses the network source's latest-season endpoint, while getTournamentParticipants uses the
     * general one, with the same id and time zone.
     */
    override suspend fun getLatestSeasonTournamentParticipants(id: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getTournamentLatestSeasonParticipants(
            id,
            settingsLocalSource.getTimeZone(),
        )
    }

    /**
     * The explicit OperationResult type fixes what the pinned-tournament list is wrapped in for
     * callers.
     */
    override suspend fun getMcPinnedTournaments(): OperationResult<List<PinnedTournament>> =
        resultHandler.catchingResult {
            pinnedTournamentsLocalDataSource.getPinnedTournaments()
        }.logOnError()

    /**
     * The three log helpers below all pass the error to AppLogger.
     */
    private fun logTransfersError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logSeasonsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    /**
     * Called only from the onError branch of loadTournamentTopPlayersStats.
     */
    private fun logTopPlayersError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
}
