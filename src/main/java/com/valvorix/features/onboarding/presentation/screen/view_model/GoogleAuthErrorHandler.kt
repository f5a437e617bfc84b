/*
 * Reports a failed Google sign-in to the screen by posting one AuthErrorEffect through the Orbit
 * intent it was built with.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class GoogleAuthErrorHandler(
    private val intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>
) {
    /**
     * Suspends, so it must be called from within the running Orbit intent whose syntax it holds.
     */
    suspend fun handle(error: Throwable) {
        intent.postSideEffect(OnboardingSideEffect.AuthErrorEffect)
    }
}
