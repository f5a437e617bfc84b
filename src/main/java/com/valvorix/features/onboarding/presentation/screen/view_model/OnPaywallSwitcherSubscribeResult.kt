/*
 * Routes a paywall switcher purchase result by status, logging analytics with the chosen plan's
 * period along the way. Success logs a subscribe click and applies premium settings for the
 * returned profile, while pending advances to the next page. On a user cancel it logs the cancel
 * and opens the offer modal when the state's subscription data has isModalWithOfferEnabled set.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingProductPlanUIModel
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnPaywallSwitcherSubscribeResult(
    private val viewModel: OnboardingViewModel,
    private val product: OnboardingProductPlanUIModel,
    private val intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>
) {
    suspend fun handle(result: SubscriptionPurchaseResultData) {
        when (result.purchaseStatus) {
            SubscriptionPurchaseStatus.SUCCESS -> {
                // The subscribe click is logged only after a successful purchase, not when the
                // purchase starts.
                viewModel.newOnboardingAnalyticsTracker.trackSubscribeClick(product.period)
                viewModel.runApplySettingsForPremiumUser(result.profileId)
            }

            SubscriptionPurchaseStatus.PENDING -> {
                viewModel.skipToNextPage()
            }

            SubscriptionPurchaseStatus.USER_CANCELED -> {
                viewModel.newOnboardingAnalyticsTracker.trackPurchaseCanceled()
                val subscriptionsData = intent.state.onboardingSubscriptionsData
                // When the flag is off or the subscription data is null, nothing else happens, so
                // the page stays where it is.
                if (subscriptionsData != null && subscriptionsData.isModalWithOfferEnabled) {
                    intent.reduce {
                        withModalWithOfferShown(state)
                    }
                }
            }
        }
    }
    
    private fun withModalWithOfferShown(state: OnboardingScreenState): OnboardingScreenState {
        return state.copy(
            showModalWithOffer = true,
        )
    }
}
