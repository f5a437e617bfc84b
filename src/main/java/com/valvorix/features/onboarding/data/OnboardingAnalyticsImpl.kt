package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingLoginAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingScreenAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics

/**
 * Paywall events take placementId from the caller, so one method serves any placement.
 * Notification events always use the fixed placement "onboarding".
 */
internal class OnboardingAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : OnboardingAnalytics {

    override fun showNotificationScreen() =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam("notification")))

    override fun showLoginScreen() =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam("login")))

    override fun showPaywallScreen(placementId: String) =
        analytics.trackScreen(OnboardingScreenAnalytics(OnboardingAnalyticsParam(placementId)))

    /**
     * additionalParams is the lowercased periodType name, or null when the product has no
     * periodType. The click and success events below follow the same rule.
     */
    override fun trackPurchaseFailed(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        operation = "purch_failed",
        placementId = placementId,
        additionalParams = product.periodType?.name?.lowercase(),
    )

    override fun trackPurchaseSuccess(product: SubscriptionProduct, placementId: String) =
        analytics.logEvent(
            objectType = "paywall",
            operation = "purch_success",
            placementId = placementId,
            additionalParams = product.periodType?.name?.lowercase(),
        )

    override fun trackCloseClick(placementId: String) = analytics.logEvent(
        objectType = "paywall",
        operation = "click_close",
        placementId = placementId,
    )

    /**
     * This is a typed event through trackEvent rather than logEvent, so it carries no objectType,
     * operation or placementId.
     */
    override fun trackOnboardingClose() = analytics.trackEvent(OnboardingAnalyticsEvent("close"))

    override fun trackPaywallRenderingError(placementId: String) = analytics.logEvent(
        objectType = "paywall",
        operation = "error_rendering",
        placementId = placementId,
    )

    /**
     * "allow" and "deny" are a separate pair from "click_turnon" and "click_later" below, even
     * though both share the placement "onboarding".
     */
    override fun trackNotificationsAllowClick() = analytics.logEvent(
        objectType = "notifications",
        operation = "allow",
        placementId = "onboarding",
    )

    override fun trackNotificationsDenyClick() = analytics.logEvent(
        objectType = "notifications",
        operation = "deny",
        placementId = "onboarding",
    )

    override fun trackChooseClick(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        operation = "click_choose",
        placementId = placementId,
        additionalParams = product.periodType?.name?.lowercase(),
    )

    override fun trackSubscribeClick(product: SubscriptionProduct, placementId: String) = analytics.logEvent(
        objectType = "paywall",
        operation = "click_subscribe",
        placementId = placementId,
        additionalParams = product.periodType?.name?.lowercase(),
    )

    override fun trackNotificationsTurnOnClick() = analytics.logEvent(
        objectType = "notifications",
        operation = "click_turnon",
        placementId = "onboarding",
    )

    override fun trackNotificationsLaterClick() = analytics.logEvent(
        objectType = "notifications",
        operation = "click_later",
        placementId = "onboarding",
    )

    /**
     * Login events use OnboardingLoginAnalyticsEvent through trackEvent, not logEvent, unlike the
     * rest of this class.
     */
    override fun trackLoginSkipClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_skip"))
    override fun trackSignInClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_sign"))
    override fun trackGoogleLoginClick() = analytics.trackEvent(OnboardingLoginAnalyticsEvent("click_google"))
}
