package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the Firebase test app is enabled.
 */
interface GetFirebaseTestAppEnabledInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
