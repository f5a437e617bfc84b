/*
 * Copies onboardingCounter from the remote config into the locally stored onboarding activation
 * counter through SettingsRepository.
 */
package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

internal class UpdateOnboardingActivationCounterInteractorImpl(
    private val settingsRepository: SettingsRepository,
    private val remoteConfigSource: RemoteConfigSource
) : UpdateOnboardingActivationCounterInteractor {

    /**
     * getRemoteConfig() is called on each execute, and an exception from it is not caught here, so
     * in that case nothing is saved.
     */
    override suspend fun execute() = settingsRepository.setOnboardingActivationCounter(
        counter = remoteConfigSource.getRemoteConfig().onboardingCounter
    )
}
