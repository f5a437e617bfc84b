package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Stops the table hint from showing again.
 */
interface SetNeverShowTableHintInteractor {
    suspend fun execute(): OperationResult<Unit>
}
