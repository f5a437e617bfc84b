package com.valvorix.features.onboarding.presentation.screen.state

/**
 * Subscription periods the onboarding paywall offers.
 */
enum class OnboardingSubscriptionPeriodUIModel {
    YEAR,
    QUARTER,
    MONTH,
}
