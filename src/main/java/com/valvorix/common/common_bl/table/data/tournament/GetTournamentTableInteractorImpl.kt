/*
 * Loads the tables of a season through TableRepository and passes the list through
 * localizePlayoffStages with ResourceManager inside map, before returning the OperationResult.
 */
package com.valvorix.common.common_bl.table.data.tournament

import com.valvorix.common.common_bl.table.data.common.localizePlayoffStages
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.map

class GetTournamentTableInteractorImpl(
    private val repository: TableRepository,
    private val resourceManager: ResourceManager,
) : GetTournamentTableInteractor {
    /**
     * Only the season is given; the tournament id is sent as an empty string, whereas
     * GetTeamTableInteractorImpl sends its tag id there.
     */
    override suspend fun execute(seasonId: String): OperationResult<List<TableModel>> =
        repository.loadTournamentTable(seasonId = seasonId, tournamentId = "")
            .map { tables -> tables.localizePlayoffStages(resourceManager) }
}
