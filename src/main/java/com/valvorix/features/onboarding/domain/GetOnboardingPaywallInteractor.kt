/*
 * Kotlin suspend contract: execute loads the paywall data the onboarding pages are built from.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData

interface GetOnboardingPaywallInteractor {
    suspend fun execute(): OperationResult<OnboardingSubscriptionsData>
}
