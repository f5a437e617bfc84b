package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches the network monitor on or off.
 */
interface SetNetworkMonitorEnabledInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
