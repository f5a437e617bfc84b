package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Declares one suspend call that stores an int app version.
 */
interface SaveLatestUpdateAttemptAppVersionInteractor {
    suspend fun execute(versionCode: Int): OperationResult<Unit>
}
