/*
 * Routes a purchase result by its status inside an Orbit intent. A success is tracked and then
 * passed to runApplySettingsForPremiumUser with the result's profileId. A pending purchase calls
 * skipToNextPage without tracking anything. A user cancel is tracked as not completed and may open
 * the offer modal.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.handlePurchaseResult(
    viewModel: OnboardingViewModel,
    result: SubscriptionPurchaseResultData
) {
    when (result.purchaseStatus) {
        SubscriptionPurchaseStatus.SUCCESS -> {
            viewModel.newOnboardingAnalyticsTracker.trackPurchaseSuccess()
            viewModel.runApplySettingsForPremiumUser(
                profileId = result.profileId
            )
        }

        SubscriptionPurchaseStatus.PENDING -> viewModel.skipToNextPage()
        SubscriptionPurchaseStatus.USER_CANCELED -> {
            viewModel.newOnboardingAnalyticsTracker.trackPurchaseNotCompleted()
            // Null subscriptions data counts as disabled, so the modal opens only when data was
            // loaded and isModalWithOfferEnabled is true. Otherwise a cancel leaves the state
            // unchanged.
            if (state.onboardingSubscriptionsData?.isModalWithOfferEnabled == true) {
                reduce { state.copy(showModalWithOffer = true) }
            }
        }
    }
}
