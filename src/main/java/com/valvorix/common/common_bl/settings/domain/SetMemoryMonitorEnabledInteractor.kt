package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches the memory monitor on or off.
 */
interface SetMemoryMonitorEnabledInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
