/*
 * Loads recommended tournaments and a country's short tournament list from the network source,
 * adding the locale code read from main settings to each request. Each call runs inside
 * ResultCatcher.catchingResult.
 */
package com.valvorix.features.feature_tournaments.data

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository

/**
 * Requests go out in the app's locale; failures come back as OperationResult errors.
 */
class TournamentsRepositoryImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val tournamentsNetworkSource: TournamentsNetworkSource,
    private val resultHandler: ResultCatcher,
) : TournamentsRepository {

    override suspend fun getRecommendedTournaments() = resultHandler.catchingResult {
        // The locale is read again on every call rather than cached here. Reading it inside the
        // block puts any failure of that read under the same handling as the network call.
        tournamentsNetworkSource.getRecommendedTournaments(language = settingsLocalSource.getLocaleCode())
    }

    override suspend fun getShortTournamentListByCountryId(countryId: String) = resultHandler.catchingResult {
        tournamentsNetworkSource.getShortTournamentListByCountryId(
            countryId = countryId,
            language = settingsLocalSource.getLocaleCode(),
        )
    }
}
