package com.valvorix.common.common_bl.settings.data

import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository

/**
 * Reads getOnboardingShownFlag() on every call; nothing is stored or altered in this class.
 */
internal class GetOnboardingShownFlagInteractorImpl(
    private val settingsRepository: SettingsRepository
) : GetOnboardingShownFlagInteractor {

    override suspend fun execute() = settingsRepository.getOnboardingShownFlag()
}
