package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Counts one more showing of the table hint.
 */
interface SaveTableHintIsShownInteractor {
    suspend fun execute(): OperationResult<Unit>
}
