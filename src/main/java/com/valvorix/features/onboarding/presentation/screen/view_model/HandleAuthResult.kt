/*
 * Routes an authorization result: success advances onboarding to the next page, and an error posts
 * an AuthErrorEffect side effect.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_network.models.NetworkResult
import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>.handleAuthResult(
    result: OperationResult<NetworkResult>,
    model: OnboardingViewModel,
) {
    result.onSuccessSuspend {
        model.skipToNextPage()
    }.onErrorSuspend {
        // A failure neither changes the page nor touches state. Only the side effect is emitted,
        // which the SimpleSyntax receiver makes possible here.
        postSideEffect(OnboardingSideEffect.AuthErrorEffect)
    }
}
