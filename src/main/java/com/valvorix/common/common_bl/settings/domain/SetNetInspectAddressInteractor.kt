package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Stores the address of the network inspector.
 */
interface SetNetInspectAddressInteractor {
    suspend fun execute(address: String): OperationResult<Unit>
}
