package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Counts one more session in which the match center's all-matches page was opened.
 */
interface IncreaseMatchCenterAllSessionCountInteractor {
    suspend fun execute(): OperationResult<Unit>
}
