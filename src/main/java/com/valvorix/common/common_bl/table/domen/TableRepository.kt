package com.valvorix.common.common_bl.table.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * Standings from the table network source, asked in the app language.
 */
interface TableRepository {
    suspend fun loadFifaTable(): OperationResult<TableModel>
    suspend fun loadTournamentTable(seasonId: String, tournamentId: String): OperationResult<List<TableModel>>
}
