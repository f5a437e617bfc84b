package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Merges the loaded subscriptions data into the current state through the view model's state
 * reducer.
 */
internal suspend fun SimpleContext<OnboardingScreenState>.reduceWithData(
    viewModel: OnboardingViewModel,
    data: OnboardingSubscriptionsData
) = reduce { viewModel.stateReducer.applySubscriptionsData(state = state, data = data) }
