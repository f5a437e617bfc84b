/*
 * Combines the shown flag, the local activation counter and the remote onboardingCounter into one
 * yes or no, wrapped by runWithResultSuspend. Nothing is written.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

/**
 * Onboarding shows once: when it has not been shown yet and the local activation counter has
 * reached the remote threshold.
 */
internal class CheckShouldShowOnboardingInteractorImpl(
    private val getOnboardingIsShownInteractor: GetOnboardingShownFlagInteractor,
    private val remoteConfigSource: RemoteConfigSource,
    private val getLocalOnboardingActivationCounterInteractor: GetOnboardingActivationCounterInteractor,
) : CheckShouldShowOnboardingInteractor {
    override suspend fun execute(): OperationResult<Boolean> = runWithResultSuspend {
        // A failed read of the flag counts as not shown, and a failed counter read counts as 0.
        val isShown = getOnboardingIsShownInteractor.execute().getOrNull() ?: false
        val counter = getLocalOnboardingActivationCounterInteractor.execute().getOrNull() ?: 0
        // Example: a counter of 3 against a remote threshold of 3 shows onboarding, and 2 does
        // not. With a threshold of 0 or below, it shows whenever it has not been shown.
        !isShown && counter >= remoteConfigSource.getRemoteConfig().onboardingCounter
    }
}
