/*
 * Declares the event hooks of the new onboarding flow: show methods for each screen and paywall,
 * and track methods for clicks and purchase outcomes.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.features.onboarding.presentation.screen.state.OnboardingSubscriptionPeriodUIModel

/**
 * Analytics of the new (remote-text) onboarding flow.
 */
interface NewOnboardingAnalytics {
    fun showWelcomeScreen()

    fun showFeatureScreen()

    fun showSocialProofScreen()

    fun showLoginScreen()

    fun showOnboardingNewPaywallScreen()

    fun showSwitcherPaywallScreen()

    fun trackContinueClick()

    fun trackPaywallContinueClick()

    fun trackPaywallSkipClick()

    fun trackSwitcherPaywallSkipClick()

    /**
     * The switcher events take a nullable period model, so a caller can log them with no period
     * selected. This one also reports isTrialEnabled alongside the model.
     */
    fun trackSwitcherContinueClick(isTrialEnabled: Boolean, model: OnboardingSubscriptionPeriodUIModel?)

    fun trackPaywallPurchaseSuccess()

    fun trackSwitcherPurchaseSuccess(model: OnboardingSubscriptionPeriodUIModel?)

    fun trackPaywallPurchaseFailed()

    fun trackNotificationsPurchaseFailed(model: OnboardingSubscriptionPeriodUIModel?)

    fun trackLoginSkipClick()

    fun trackNotificationTurnOnClick()

    fun trackNotificationLaterClick()

    fun trackNotNowClick()

    fun trackAcceptOfferClick()

    fun trackTrialClick()
}
