/*
 * Fetches a match's squad from the network source, passing the locale code read from the main
 * settings at the time of the call, so a changed language applies to the next load.
 * resultHandler.catchingResult turns the outcome of the network call into the interactor's result.
 */
package com.valvorix.features.match.feature_match_squad.data

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.match.feature_match_squad.domain.GetMatchSquadTabDataInteractor

/**
 * Loads the squad tab in the app's locale; failures come back as OperationResult errors.
 */
class GetMatchSquadTabDataInteractorImpl(
    private val matchNetworkSource: MatchNetworkSource,
    private val mainSettingsDataSource: MainSettingsDataSource,
    private val resultHandler: ResultCatcher,
) : GetMatchSquadTabDataInteractor {
    override suspend fun execute(matchId: String) = resultHandler.catchingResult {
        matchNetworkSource.loadMatchSquadTabData(
            matchId = matchId,
            languageCode = mainSettingsDataSource.getLocaleCode(),
        )
    }
}
