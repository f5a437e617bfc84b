package com.valvorix.common.common_bl.table.domen.team

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * The standings of the tournament season a team plays in, playoff stages named in the app language.
 */
interface GetTeamTableInteractor {
    suspend fun execute(tagId: String, seasonId: String, tournamentSeasonId: String): OperationResult<List<TableModel>>
}
