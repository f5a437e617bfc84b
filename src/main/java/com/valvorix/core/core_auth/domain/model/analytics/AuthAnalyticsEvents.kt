/*
 * Analytics events for the sign flow. Each event shares the name "sign" and has its own action;
 * start and success carry the provider string as target, and the error event carries the message
 * as value.
 */
package com.valvorix.core.core_auth.domain.model.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.core_auth.domain.model.AuthProvider

class AuthStartedEvent(authProvider: String) : AnalyticsEvent(
    name = "sign",
    action = "sign_in_start",
    target = authProvider,
)

class AuthSuccessEvent(authProvider: String) : AnalyticsEvent(
    name = "sign",
    action = "sign_in_success",
    target = authProvider,
)

class AuthErrorEvent(errorTextMsg: String) : AnalyticsEvent(
    name = "sign",
    action = "sign_in_error",
    value = errorTextMsg,
)

class AuthCancelledEvent : AnalyticsEvent(
    name = "sign",
    action = "sign_in_cancel",
)

class SignInScreenShownEvent : AnalyticsEvent(
    name = "sign",
    action = "email_verification_shown",
)

/**
 * The auth type the onboarding analytics name: sign-in by login and password, or Google.
 */
fun AuthProvider.toOnboardingAuthType(): String = when (this) {
    /**
     * The when covers every AuthProvider constant without an else, so a new constant does not
     * compile until it is mapped here.
     */
    AuthProvider.EMAIL -> "login_pass"
    AuthProvider.GOOGLE -> "google"
}
