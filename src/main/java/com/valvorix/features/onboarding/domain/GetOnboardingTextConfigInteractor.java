/*
 * Kotlin suspend-style contract whose check call resumes through the passed continuation.
 */
package com.valvorix.features.onboarding.domain;

import kotlin.coroutines.Continuation;

public interface GetOnboardingTextConfigInteractor {
    Object check(Continuation continuation);
}
