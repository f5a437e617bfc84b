package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType

/**
 * The periods (month, year ...) of the user's active subscriptions.
 */
interface GetUserActiveSubscriptionPeriodsInteractor {
    suspend operator fun invoke(): OperationResult<List<SubscriptionPeriodType>>
}
