package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallReviewModel

/**
 * The paywall products of a placement, with whether the app is in store review.
 */
interface GetSubscriptionPaywallInteractor {
    suspend operator fun invoke(placementId: String): OperationResult<SubscriptionPaywallReviewModel>
}
