package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Stateless; returns the repository's getOnboardingActivationCounter() result exactly as given, with nothing
 * added.
 */
internal class GetOnboardingActivationCounterInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetOnboardingActivationCounterInteractor {

    override suspend fun execute() = settingsRepository.getOnboardingActivationCounter()
}
