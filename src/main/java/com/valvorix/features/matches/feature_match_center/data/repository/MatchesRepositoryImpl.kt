/*
 * Exposes match center data and match center hint settings to the domain layer through
 * MatchesRepository. Every public method runs its data source call inside
 * resultHandler.catchingResult, so a thrown exception comes back as an OperationResult instead of
 * escaping to the caller. Each result then passes through onError, which hands any failure to a
 * private helper that logs it with AppLogger. Calls do not depend on one another and share no
 * state beyond the injected sources.
 */
package com.valvorix.features.matches.feature_match_center.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.core.core_network.models.match_center.MatchCenterMatch
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

/**
 * Network calls go through matchCenterNetworkSource; the time zone and the hint counters and flags
 * are read from and written to settingsLocalSource.
 */
class MatchesRepositoryImpl(
    private val resultHandler: ResultCatcher,
    private val matchCenterNetworkSource: MatchCenterNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val favoriteMatchesLocalDataSource: FavoriteMatchesLocalDataSource,
) : MatchesRepository {

    /**
     * The match center asks for every tournament of the day: no country and no tournament (empty
     * ids) reach the network call; the time zones are not part of the query.
     */
    override suspend fun loadTournamentsWithMatches(
        selectedDate: String,
        timeZone: String,
        live: Boolean
    ): OperationResult<MatchCenter> {
        // A network failure is caught here and returned as an error result after logging, so
        // callers check the result rather than catching.
        val response = resultHandler.catchingResult {
            matchCenterNetworkSource.loadTournamentsWithMatches(selectedDate, "", "", live)
        }
        return response.onError { logLoadTournamentsError(it) }
    }

    override suspend fun getMatchesByCountry(
        countryId: String
    ): OperationResult<MatchCenterMatch> {
        val response = resultHandler.catchingResult {
            // The app time zone is read inside the same catchingResult block, so a failing
            // settings read is caught and logged just like a failing network call.
            val appTimeZone = settingsLocalSource.getTimeZone()
            matchCenterNetworkSource.loadMatchesByCountry(countryId, appTimeZone)
        }
        return response.onError { logGetMatchesByCountryError(it) }
    }

    /**
     * Stores how many times the duel winner hint has been shown; getShownDuelWinnerHintCount reads
     * the same setting back.
     */
    override suspend fun setShownDuelWinnerHintCount(
        count: Int
    ): OperationResult<Unit> {
        val result = resultHandler.catchingResult {
            settingsLocalSource.setMatchCenterShownDuelWinnerHintCount(count)
        }

        return result.onError { logSetShownDuelWinnerHintCountError(it) }
    }

    override suspend fun getShownDuelWinnerHintCount(): OperationResult<Int> {
        val result = resultHandler.catchingResult { settingsLocalSource.getMatchCenterShownDuelWinnerHintCount() }
        return result.onError { logGetShownDuelWinnerHintCountError(it) }
    }

    /**
     * Stores whether the swipe menu hint has been shown; getShownSwipeMenuFlag reads the same
     * setting back.
     */
    override suspend fun setShownSwipeMenuFlag(shown: Boolean): OperationResult<Unit> {
        val result = resultHandler.catchingResult {
            settingsLocalSource.setMatchCenterSwipeMenuHintShownFlag(shown)
        }
        return result.onError { logSetShownSwipeMenuFlagError(it) }
    }

    override suspend fun getShownSwipeMenuFlag(): OperationResult<Boolean> {
        val result = resultHandler.catchingResult { settingsLocalSource.getMatchCenterSwipeMenuHintShownFlag() }
        return result.onError { logGetShownSwipeMenuFlagError(it) }
    }

    /**
     * Each log helper passes the throwable unchanged to AppLogger.logThrowable and serves exactly
     * one public method.
     */
    private fun logLoadTournamentsError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }

    private fun logGetMatchesByCountryError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }

    private fun logSetShownDuelWinnerHintCountError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }

    private fun logGetShownDuelWinnerHintCountError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }

    private fun logSetShownSwipeMenuFlagError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }

    private fun logGetShownSwipeMenuFlagError(throwable: Throwable) {
        AppLogger.logThrowable(throwable)
    }
}
