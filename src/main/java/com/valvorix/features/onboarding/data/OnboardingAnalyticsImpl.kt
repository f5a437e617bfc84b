/*
 * Records analytics for the original onboarding flow through an injected AnalyticsTracker and
 * keeps no state. Screen views use trackScreen with an OnboardingScreenAnalytics model. Paywall
 * and notification actions use logEvent with object type, event and screen strings. Close and
 * login actions use trackEvent with typed event models. Paywall methods take placementId from the
 * caller and use it as the screen, so the same events are split by placement, while notification
 * events use the fixed screen "onboarding".
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingLoginAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics

internal class OnboardingAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : OnboardingAnalytics {

    override fun showNotificationScreen() =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam("notification")))

    override fun showLoginScreen() =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam("login")))

    /**
     * The paywall's screen view is named by its placementId, the same value the paywall events
     * below pass as screen, so views and actions for one placement line up.
     */
    override fun showPaywallScreen(placementId: String) =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam(placementId)))

    /**
     * objectParams is the lowercased periodType name, or null when the product has no
     * periodType. The click and success events below follow the same rule.
     */
    override fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        event = "purch_failed",
        screen = placementId,
        objectParams = product.periodType?.name?.lowercase(),
    )

    override fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String) =
        analytics.logEvent(
            objectType = "paywall",
            event = "purch_success",
            screen = placementId,
            objectParams = product.periodType?.name?.lowercase(),
        )

    /**
     * Close, rendering-error and notification events take no product, so they omit objectParams.
     */
    override fun trackCloseClick(placementId: String) = analytics.logEvent(
        objectType = "paywall",
        event = "click_close",
        screen = placementId,
    )

    /**
     * Closing the onboarding and the login actions go through trackEvent with a typed event rather
     * than logEvent, so this class passes them no screen or object-type strings.
     */
    override fun trackOnboardingClose() = analytics.trackEvent(OnboardingAnalyticsEvent("close"))

    override fun trackPaywallRenderingError(placementId: String) = analytics.logEvent(
        objectType = "paywall",
        event = "error_rendering",
        screen = placementId,
    )

    override fun trackNotificationsAllowClick() = analytics.logEvent(
        objectType = "notifications",
        event = "allow",
        screen = "onboarding",
    )

    override fun trackNotificationsDenyClick() = analytics.logEvent(
        objectType = "notifications",
        event = "deny",
        screen = "onboarding",
    )

    override fun trackChooseClick(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        event = "click_choose",
        screen = placementId,
        objectParams = product.periodType?.name?.lowercase(),
    )

    override fun trackSubscribeClick(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        event = "click_subscribe",
        screen = placementId,
        objectParams = product.periodType?.name?.lowercase(),
    )

    /**
     * These share event names with the newer flow's notification clicks but use the screen
     * "onboarding", which keeps the two flows apart.
     */
    override fun trackNotificationsTurnOnClick() = analytics.logEvent(
        objectType = "notifications",
        event = "click_turnon",
        screen = "onboarding",
    )

    override fun trackNotificationsLaterClick() = analytics.logEvent(
        objectType = "notifications",
        event = "click_later",
        screen = "onboarding",
    )

    override fun trackLoginSkipClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_skip"))
    override fun trackSignInClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_sign"))
    override fun trackGoogleLoginClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_google"))
}
