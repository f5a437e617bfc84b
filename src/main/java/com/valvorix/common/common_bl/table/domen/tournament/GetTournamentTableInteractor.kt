package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * The standings of a tournament season, playoff stages named in the app language.
 */
interface GetTournamentTableInteractor {
    suspend fun execute(seasonId: String): OperationResult<List<TableModel>>
}
