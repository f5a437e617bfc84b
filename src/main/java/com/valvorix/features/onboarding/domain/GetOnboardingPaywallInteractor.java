/*
 * Kotlin suspend-style contract whose save takes a boolean and resumes through the continuation.
 */
package com.valvorix.features.onboarding.domain;

import kotlin.coroutines.Continuation;

public interface GetOnboardingPaywallInteractor {
    Object save(boolean value, Continuation continuation);
}
