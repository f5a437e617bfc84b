package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reads the address of the network inspector.
 */
interface GetNetInspectAddressInteractor {
    suspend fun execute(): OperationResult<String>
}
