package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Declares a single suspend execute call that returns the stored app version.
 */
interface GetLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(): OperationResult<Int>
}
