package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches fake premium on or off.
 */
interface GetSuspendedHintInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
