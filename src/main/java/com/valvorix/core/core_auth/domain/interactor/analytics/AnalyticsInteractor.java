/*
 * Declares the sign-in analytics events the auth flow reports, keyed by AuthProvider, plus a
 * static helper that fills in an omitted fromLinking flag and then forwards the event to
 * logSignInError on the given interactor.
 */
package com.valvorix.core.core_auth.domain.interactor.analytics;

import com.valvorix.core.core_auth.domain.model.AuthProvider;

public interface AnalyticsInteractor {

    void logSignInStarted(AuthProvider authProvider);

    void logSignScreenShown();

    void logSignInError(
            AuthProvider authProvider,
            Throwable error,
            boolean showOnboardingEvent,
            boolean isNewOnboarding);

    void logSignInSuccess(
            AuthProvider authProvider,
            boolean showOnboardingEvent,
            boolean isNewOnboarding);

    void logEmailVerificationShown();

    void logAuthCancelled();

    abstract class DefaultImpls {
        // Bit 3 of the mask marks fromLinking as omitted, so it falls back to false.
        public static void signErrorEvent(AnalyticsInteractor analyticsInteractor, AuthProvider authProvider, Throwable error, boolean fromSignUpScreen, boolean fromLinking, int defaultsMask, Object superCallMarker) {
            // A non-null marker means a super call, which this helper rejects by throwing instead
            // of forwarding the event.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: signErrorEvent");
            }
            // Example: a mask of 8, 9 or 12 forces fromLinking to false, while a mask of 0 or 4
            // keeps the value the caller passed.
            if ((defaultsMask & 8) != 0) {
                fromLinking = false;
            }
            analyticsInteractor.logSignInError(authProvider, error, fromSignUpScreen, fromLinking);
        }
    }
}
