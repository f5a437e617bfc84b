/*
 * Suspending yes/no check whose Boolean answer comes back inside an OperationResult.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowTableHintInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
