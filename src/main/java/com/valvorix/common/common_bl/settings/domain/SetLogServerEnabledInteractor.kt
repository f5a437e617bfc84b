package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches the debug log server on or off.
 */
interface SetLogServerEnabledInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
