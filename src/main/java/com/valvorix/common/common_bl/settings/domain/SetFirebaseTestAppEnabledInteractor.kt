package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Switches the Firebase test app on or off.
 */
interface SetFirebaseTestAppEnabledInteractor {
    suspend fun execute(enabled: Boolean): OperationResult<Unit>
}
