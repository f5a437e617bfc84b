package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the user holds an active premium subscription; forceUpdate asks the store instead of the cached state.
 */
interface CheckHasUserActivePremiumInteractor {
    suspend fun execute(forceUpdate: Boolean = false): OperationResult<Boolean>
}
