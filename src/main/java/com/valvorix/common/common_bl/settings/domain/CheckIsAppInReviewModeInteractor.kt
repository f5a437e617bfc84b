package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether this app version is the one the store is reviewing.
 */
interface CheckIsAppInReviewModeInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
