package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary

/**
 * The career of one player, with the tags ad as its summary item.
 */
interface CareerInteractor {
    suspend fun execute(id: String): OperationResult<CareerDataWithSummary>
}
