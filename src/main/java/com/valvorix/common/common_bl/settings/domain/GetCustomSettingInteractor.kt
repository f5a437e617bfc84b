package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether fake premium is enabled.
 */
interface GetCustomSettingInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
