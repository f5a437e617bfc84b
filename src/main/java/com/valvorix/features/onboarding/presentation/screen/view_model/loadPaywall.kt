/*
 * The last step of the load chain fetches paywall data only when the previous step reported
 * exactly false. On success it writes that data into the screen state through reduceWithData.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.loadPaywall(
    viewModel: OnboardingViewModel,
    ready: Boolean?
): OperationResult<out OnboardingSubscriptionsData?> {
    // Paywall data is requested only when the previous step yields false
    if (ready != false) return success(null)
    // True and null both skip the fetch with success(null); for example, ready = null yields
    // success(null). The interactor's result, success or failure, is returned unchanged, after the
    // state update when it succeeded.
    return viewModel.onboardingPaywallInteractor(
        isNewOnboarding = state.isNewOnboarding
    ).onSuccessSuspend { data -> reduceWithData(viewModel, data) }
}
