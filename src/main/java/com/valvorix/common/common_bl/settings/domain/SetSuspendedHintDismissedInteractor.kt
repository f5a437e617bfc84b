package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Stores whether the suspended-player hint was dismissed.
 */
interface SetSuspendedHintDismissedInteractor {
    suspend fun execute(value: Boolean): OperationResult<Unit>
}
