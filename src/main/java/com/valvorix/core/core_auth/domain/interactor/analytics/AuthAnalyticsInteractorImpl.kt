/*
 * Turns auth outcomes into AnalyticsTracker calls. Each method sends one base event. Error and
 * success may also send a second, onboarding event, whose class and authType format depend on
 * which onboarding flow is active.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.NewOnboardingLoginAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OnboardingLoginAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.core_auth.domain.model.AuthProvider
import com.valvorix.core.core_auth.domain.model.analytics.AuthCancelledEvent
import com.valvorix.core.core_auth.domain.model.analytics.AuthErrorEvent
import com.valvorix.core.core_auth.domain.model.analytics.AuthStartedEvent
import com.valvorix.core.core_auth.domain.model.analytics.AuthSuccessEvent
import com.valvorix.core.core_auth.domain.model.analytics.SignInScreenShownEvent
import com.valvorix.core.core_auth.domain.model.analytics.toOnboardingAuthType

class AuthAnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {
    override fun logSignInStarted(authProvider: AuthProvider) {
        // The provider name is lower-cased before sending, and the new-onboarding event uses the
        // same form.
        analytics.trackEvent(AuthStartedEvent(authProvider = authProvider.name.lowercase()))
    }

    override fun logSignScreenShown() {
        analytics.trackScreen(SignScreenAnalytics())
    }

    override fun logSignInError(
        authProvider: AuthProvider,
        error: Throwable,
        showOnboardingEvent: Boolean,
        isNewOnboarding: Boolean,
    ) {
        // Falls back to toString when the Throwable has no message, so the event never carries a
        // null text.
        analytics.trackEvent(
            AuthErrorEvent(errorTextMsg = error.message ?: error.toString())
        )
        // With showOnboardingEvent false, only the generic error event is sent; otherwise exactly
        // two events are sent.
        if (showOnboardingEvent) {
            val event: AnalyticsEvent = if (isNewOnboarding) {
                NewOnboardingLoginAnalyticsEvent(
                    result = "error",
                    authType = authProvider.name.lowercase(),
                )
            } else {
                // The older onboarding event takes its authType from toOnboardingAuthType instead
                // of the lower-cased name.
                OnboardingLoginAnalyticsEvent(
                    result = "error",
                    authType = authProvider.toOnboardingAuthType(),
                )
            }
            analytics.trackEvent(event)
        }
    }

    override fun logSignInSuccess(
        authProvider: AuthProvider,
        showOnboardingEvent: Boolean,
        isNewOnboarding: Boolean,
    ) {
        // Mirrors logSignInError: the generic success event goes first, then the optional
        // onboarding event with result success.
        analytics.trackEvent(AuthSuccessEvent(authProvider = authProvider.name.lowercase()))
        if (showOnboardingEvent) {
            val event: AnalyticsEvent = if (isNewOnboarding) {
                NewOnboardingLoginAnalyticsEvent(
                    result = "success",
                    authType = authProvider.name.lowercase(),
                )
            } else {
                OnboardingLoginAnalyticsEvent(
                    result = "success",
                    authType = authProvider.toOnboardingAuthType(),
                )
            }
            analytics.trackEvent(event)
        }
    }

    override fun logEmailVerificationShown() {
        // The email-verification screen is reported as a SignInScreenShownEvent through
        // trackEvent, unlike logSignScreenShown, which uses trackScreen.
        analytics.trackEvent(SignInScreenShownEvent())
    }

    override fun logAuthCancelled() {
        analytics.trackEvent(AuthCancelledEvent())
    }
}
