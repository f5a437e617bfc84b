/*
 * Writes the given notification settings, possibly null, into state via the reducer, then returns
 * the result of the remote onboarding status interactor.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.core.core_settings.domain.models.NotificationSettings
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun loadNotificationSettings(
    it: NotificationSettings?,
    intent: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    model: OnboardingViewModel,
) = run {
    intent.reduce { model.stateReducer.reduceNotificationSettings(state, it) }
    // This result, not the reduce, is the function's value because run returns its last
    // expression.
    model.newOnboardingRemoteStatusInteractor.execute()
}
