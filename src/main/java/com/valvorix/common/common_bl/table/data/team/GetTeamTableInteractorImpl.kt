package com.valvorix.common.common_bl.table.data.team

import com.valvorix.common.common_bl.table.data.common.localizePlayoffStages
import com.valvorix.common.common_bl.table.domen.TableRepository
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_api.map

/**
 * The team's table is the table of the tournament season it plays in; seasonId is the season the
 * screen shows and is not needed for the request.
 */
class GetTeamTableInteractorImpl(
    private val repository: TableRepository,
    private val resourceManager: ResourceManager,
) : GetTeamTableInteractor {
    override suspend fun execute(tagId: String, seasonId: String, tournamentSeasonId: String): OperationResult<List<TableModel>> =
        repository.loadTournamentTable(seasonId = tournamentSeasonId, tournamentId = tagId)
            .map { tables -> tables.localizePlayoffStages(resourceManager) }
}
