/*
 * Stores the chosen language in state through the reducer, then returns the push-settings
 * interactor's result.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun loadLanguage(
    it: String,
    intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    model: OnboardingViewModel,
) = run {
    intent.reduce { model.stateReducer.reduceLanguage(state, it) }
    // Runs after the reduce, so state already holds the new language.
    model.pushSettingsInteractor.execute()
}
