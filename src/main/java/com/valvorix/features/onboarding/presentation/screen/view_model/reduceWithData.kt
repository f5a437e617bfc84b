/*
 * Writes loaded subscriptions data into the screen state by delegating to the view model's
 * stateReducer inside a single Orbit reduce. loadPaywall calls it after a successful paywall
 * fetch.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.reduceWithData(
    viewModel: OnboardingViewModel,
    data: OnboardingSubscriptionsData
) = reduce { viewModel.stateReducer.applySubscriptionsData(state = state, data = data) }
