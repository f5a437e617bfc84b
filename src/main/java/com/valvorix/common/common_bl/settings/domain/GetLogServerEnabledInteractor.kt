package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the debug log server is enabled.
 */
interface GetLogServerEnabledInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
