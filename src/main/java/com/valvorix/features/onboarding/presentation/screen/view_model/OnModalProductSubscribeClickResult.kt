/*
 * Routes a modal product purchase result by its status. Success applies premium settings for the
 * returned profile, and pending advances to the next page. A user cancel either opens the offer
 * modal or advances. The modal opens only when the current state carries subscription data with
 * isModalWithOfferEnabled set. State changes go through the Orbit intent's reduce, while
 * navigation and premium setup go through the view model.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OnModalProductSubscribeClickResult(
    private val viewModel: OnboardingViewModel,
    private val intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>
) {
    suspend fun handle(result: SubscriptionPurchaseResultData) {
        when (result.purchaseStatus) {
            SubscriptionPurchaseStatus.SUCCESS -> {
                // Premium setup is keyed by the profile id returned with the purchase result.
                viewModel.runApplySettingsForPremiumUser(result.profileId)
            }

            SubscriptionPurchaseStatus.PENDING -> {
                viewModel.skipToNextPage()
            }

            SubscriptionPurchaseStatus.USER_CANCELED -> {
                val subscriptionsData = intent.state.onboardingSubscriptionsData
                if (subscriptionsData != null && subscriptionsData.isModalWithOfferEnabled) {
                    intent.reduce {
                        withModalWithOfferShown(state)
                    }
                } else {
                    viewModel.skipToNextPage()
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
