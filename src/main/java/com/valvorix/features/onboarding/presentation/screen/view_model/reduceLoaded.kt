/*
 * Applies the data-loaded reduction, then reacts to the resulting state. New onboarding posts a
 * loaded side effect, and an empty page list calls openMain.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.reduceLoaded(viewModel: OnboardingViewModel) {
    reduce {
        viewModel.stateReducer.applyDataLoaded(
            state = state
        )
    }
    // Both checks read state after the reduce, so they see the reducer's output.
    if (state.isNewOnboarding) {
        postSideEffect(OnboardingSideEffect.NewOnboardingLoaded)
    }
    if (state.pages.isEmpty()) {
        viewModel.openMain()
    }
}
