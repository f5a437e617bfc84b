/*
 * Copies the language config, null included, into the screen text field of state, then returns the
 * subscription remote config status interactor's result.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.models.OnboardingLanguageConfig
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun loadSubscriptionConfig(
    config: OnboardingLanguageConfig?,
    intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    model: OnboardingViewModel,
) = run {
    // Uses copy directly rather than the state reducer. A null config sets the stored text to
    // null.
    intent.reduce {
        state.copy(
            onboardingScreensText = config,
        )
    }
    model.subscriptionRemoteConfigStatusInteractor.execute()
}
