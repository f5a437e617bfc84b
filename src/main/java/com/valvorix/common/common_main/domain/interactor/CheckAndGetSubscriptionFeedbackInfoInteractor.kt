/*
 * Declares the check of whether the subscription-cancel survey shows now.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult

interface CheckAndGetSubscriptionFeedbackInfoInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
