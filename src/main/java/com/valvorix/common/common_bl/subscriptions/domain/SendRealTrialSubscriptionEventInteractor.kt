package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Reports once that a trial became a real subscription: the trial is still running after the delay the remote config sets.
 */
interface SendRealTrialSubscriptionEventInteractor {
    suspend fun execute(): OperationResult<Unit>
}
