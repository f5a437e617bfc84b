/*
 * Maps each step of the newer onboarding flow to calls on an injected AnalyticsTracker and keeps
 * no state of its own. Screen views go through trackScreen with a typed screen model. Clicks and
 * purchase results go through logEvent with three fixed strings: object type, event and screen.
 * Two screen values split the events: "onboarding_new1" for the main flow and its paywall, and
 * "onboarding_switcher_flo" for the switcher paywall. Each method is an expression body, so it
 * returns exactly what the tracker call returns.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomPaywallAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.CustomPaywallScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewOnboardingAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewOnboardingScreenAnalytics
import com.valvorix.features.onboarding.domain.NewOnboardingAnalytics
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingSubscriptionPeriodUIModel

internal class NewOnboardingAnalyticsImpl(
    private val analytics: AnalyticsTracker,
) : NewOnboardingAnalytics {

    override fun showWelcomeScreen() =
        analytics.trackScreen(NewOnboardingScreenAnalytics(NewOnboardingAnalyticsParam("welcome_screen_new1")))

    override fun showFeatureScreen() =
        analytics.trackScreen(NewOnboardingScreenAnalytics(NewOnboardingAnalyticsParam("feature_screen_new1")))

    override fun showSocialProofScreen() =
        analytics.trackScreen(NewOnboardingScreenAnalytics(NewOnboardingAnalyticsParam("social_proof_new1")))

    override fun showLoginScreen() =
        analytics.trackScreen(NewOnboardingScreenAnalytics(NewOnboardingAnalyticsParam("login_new1")))

    /**
     * The two paywall screens use the CustomPaywall screen model instead of the NewOnboarding one,
     * and the name passed here matches the screen string used by this paywall's click and purchase
     * events below.
     */
    override fun showOnboardingNewPaywallScreen() =
        analytics.trackScreen(CustomPaywallScreenAnalytics(CustomPaywallAnalyticsParam("onboarding_new1")))

    override fun showSwitcherPaywallScreen() =
        analytics.trackScreen(CustomPaywallScreenAnalytics(CustomPaywallAnalyticsParam("onboarding_switcher_flo")))

    /**
     * Click events without an argument omit objectParams, so only the three strings tell them
     * apart.
     */
    override fun trackContinueClick() = analytics.logEvent(
        objectType = "continue",
        event = "click",
        screen = "onboarding_new1",
    )

    override fun trackPaywallContinueClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_continue",
        screen = "onboarding_new1",
    )

    override fun trackPaywallSkipClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_skip",
        screen = "onboarding_new1",
    )

    /**
     * This is identical to trackPaywallSkipClick except for the screen string, which is the only
     * thing that separates the switcher paywall's skip from the main paywall's.
     */
    override fun trackSwitcherPaywallSkipClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_skip",
        screen = "onboarding_switcher_flo",
    )

    /**
     * objectParams is a hand-built JSON-like string: trial_enabled holds the flag, and the
     * lowercased model name becomes a key whose value is always "year". For example, true with a
     * name of "Weekly" gives { "trial_enabled": true, "weekly": "year" }. A null model or null
     * name puts the text null in the key position, because Kotlin string templates render null as
     * "null".
     */
    override fun trackSwitcherContinueClick(
        isTrialEnabled: Boolean,
        model: OnboardingSubscriptionPeriodUIModel?,
    ) = analytics.logEvent(
        objectType = "paywall",
        event = "click_continue",
        screen = "onboarding_switcher_flo",
        objectParams = "{ \"trial_enabled\": $isTrialEnabled, \"${model?.name?.lowercase()}\": \"year\" }",
    )

    /**
     * Unlike the switcher variants, the main-paywall purchase events report a fixed "year" and do
     * not read a selected period.
     */
    override fun trackPaywallPurchaseSuccess() = analytics.logEvent(
        objectType = "paywall",
        event = "purch_success",
        screen = "onboarding_new1",
        objectParams = "year",
    )

    /**
     * objectParams is the lowercased model name, or null when either the model or its name is
     * null.
     */
    override fun trackSwitcherPurchaseSuccess(model: OnboardingSubscriptionPeriodUIModel?) = analytics.logEvent(
        objectType = "paywall",
        event = "purch_success",
        screen = "onboarding_switcher_flo",
        objectParams = model?.name?.lowercase(),
    )

    override fun trackPaywallPurchaseFailed() = analytics.logEvent(
        objectType = "paywall",
        event = "purch_failed",
        screen = "onboarding_new1",
        objectParams = "year",
    )

    override fun trackNotificationsPurchaseFailed(model: OnboardingSubscriptionPeriodUIModel?) = analytics.logEvent(
        objectType = "notifications",
        event = "purch_failed",
        screen = "onboarding_switcher_flo",
        objectParams = model?.name?.lowercase(),
    )

    override fun trackLoginSkipClick() = analytics.logEvent(
        objectType = "login",
        event = "click_skip",
        screen = "onboarding_new1",
    )

    override fun trackNotificationTurnOnClick() = analytics.logEvent(
        objectType = "notifications",
        event = "click_turnon",
        screen = "onboarding_new1",
    )

    override fun trackNotificationLaterClick() = analytics.logEvent(
        objectType = "notifications",
        event = "click_later",
        screen = "onboarding_new1",
    )

    override fun trackNotNowClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_not_now",
        screen = "onboarding_new1",
    )

    override fun trackAcceptOfferClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_accept_offer",
        screen = "onboarding_new1",
    )

    override fun trackTrialClick() = analytics.logEvent(
        objectType = "paywall",
        event = "click_trial",
        screen = "onboarding_switcher_flo",
    )
}
