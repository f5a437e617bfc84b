/*
 * Loads the FIFA ranking as a single TableModel and takes no arguments.
 */
package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableModel

/**
 * The FIFA national-team ranking.
 */
interface GetFifaTableInteractor {
    suspend fun execute(): OperationResult<TableModel>
}
