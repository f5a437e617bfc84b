package com.valvorix.features.onboarding.domain

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingSubscriptionPeriodUIModel

/**
 * Analytics of the new (remote-text) onboarding flow.
 */
interface NewOnboardingAnalytics {
    fun trackWelcomeShown()

    fun trackFeatureShown()

    fun trackSocialProofShown()

    fun trackAuthorizationShown()

    fun trackPaySubscriptionCustomShown()

    fun trackPaySubscriptionSwitcherCustomShown()

    fun trackContinueClick()

    fun trackSkip()

    fun trackPaySubscriptionCustomSkip()

    fun trackPaySubscriptionSwitcherCustomSkip()

    fun trackPaywallSwitcherToggle()

    fun trackSubscribeClick()

    fun trackSubscribeClick(period: OnboardingSubscriptionPeriodUIModel?)

    fun trackModalSubscribeClick()

    fun trackNotNowOfferClick()

    fun trackNotificationsAllowed()

    fun trackNotificationsDenied()

    fun trackPurchaseSuccess()

    fun trackPurchaseNotCompleted()

    fun trackPurchaseCanceled()

    fun trackPurchaseError(period: OnboardingSubscriptionPeriodUIModel?)
}
