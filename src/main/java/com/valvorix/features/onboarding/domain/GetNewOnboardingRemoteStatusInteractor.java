/*
 * Kotlin suspend-style contract: load returns its result or a suspension marker through the
 * continuation.
 */
package com.valvorix.features.onboarding.domain;

import kotlin.coroutines.Continuation;

public interface GetNewOnboardingRemoteStatusInteractor {
    Object load(Continuation continuation);
}
