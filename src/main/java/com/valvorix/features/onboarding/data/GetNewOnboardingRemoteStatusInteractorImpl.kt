/*
 * Reports whether the new onboarding is switched on by reading onboardingNewEnabled from remote
 * config inside resultHandler.catchingResult, which wraps the Boolean as the OperationResult.
 * GetOnboardingPaywallInteractorImpl branches on this same flag.
 */
package com.valvorix.features.onboarding.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor

class GetNewOnboardingRemoteStatusInteractorImpl(
    private val remoteConfigSource: RemoteConfigSource,
    private val resultHandler: ResultCatcher,
) : GetNewOnboardingRemoteStatusInteractor {
    override suspend fun execute(): OperationResult<Boolean> = resultHandler.catchingResult {
        remoteConfigSource.getRemoteConfig().onboardingNewEnabled
    }
}
