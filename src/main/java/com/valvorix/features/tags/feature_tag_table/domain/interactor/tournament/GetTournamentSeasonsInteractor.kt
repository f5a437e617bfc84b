/*
 * Asks the season network source for one tournament's seasons inside resultCatcher.catchingResult
 * and returns the OperationResult that call builds, so the outcome of the load reaches the caller
 * as a result value.
 */
package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.SeasonNetworkSource

/**
 * The seasons of a tournament, as named ids, for the table's season selector.
 */
interface GetTournamentSeasonsInteractor {
    suspend fun execute(tournamentId: String): OperationResult<List<NamedIdItem>>
}

internal class GetTournamentSeasonsInteractorImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val resultCatcher: ResultCatcher,
) : GetTournamentSeasonsInteractor {

    override suspend fun execute(tournamentId: String): OperationResult<List<NamedIdItem>> =
        resultCatcher.catchingResult {
            // The tournament id goes in as both id and tagId, and no stage query is sent.
            seasonNetworkSource.loadTournamentSeasons(id = tournamentId, queryForStage = null, tagId = tournamentId)
        }
}
