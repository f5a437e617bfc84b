/*
 * Runs the onboarding data load as a chain of result steps inside an Orbit intent. It sets the
 * loading flag, may fetch the text config, then runs steps two and three and finally the paywall
 * step. Each step runs only if the one before it succeeded.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.features.onboarding.models.OnboardingSubscriptionsData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.loadDataFlow(
    viewModel: OnboardingViewModel,
    isLoading: Boolean
): OperationResult<out OnboardingSubscriptionsData?> {
    // The flag is set before any step runs, and this function never resets it.
    reduce {
        state.copy(
            isLoading = isLoading
        )
    }
    // When isLoading is false, the text config fetch is skipped and the chain starts from a null
    // success, so step two still runs. Step two ignores the first value either way. Any failure
    // stops the later steps, and mapError replaces its error with null.
    return (if (isLoading) {
        viewModel.onboardingTextConfigInteractor()
    } else {
        success(data = null)
    }).flatMapSuspend { loadDataStepTwo(viewModel = viewModel) }
        .flatMapSuspend { loadDataStepThree(viewModel = viewModel) }
        .flatMapSuspend { ready -> loadPaywall(viewModel = viewModel, ready = ready) }
        .mapError { null }
}
