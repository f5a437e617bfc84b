/*
 * Event-logging contract for the onboarding flow: screens shown, notification and login clicks,
 * and paywall events, the product ones paired with the paywall's placement.
 */
package com.valvorix.features.onboarding.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

interface OnboardingAnalytics {
    fun showNotificationScreen()

    fun showLoginScreen()

    fun showPaywallScreen(placementId: String)

    fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String)

    fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String)

    fun trackCloseClick(placementId: String)

    fun trackOnboardingClose()

    fun trackPaywallRenderingError(placementId: String)

    fun trackNotificationsAllowClick()

    fun trackNotificationsDenyClick()

    fun trackChooseClick(product: SubscriptionProduct, placementId: String)

    fun trackSubscribeClick(product: SubscriptionProduct, placementId: String)

    fun trackNotificationsTurnOnClick()

    fun trackNotificationsLaterClick()

    fun trackLoginSkipClick()

    fun trackSignInClick()

    fun trackGoogleLoginClick()
}
